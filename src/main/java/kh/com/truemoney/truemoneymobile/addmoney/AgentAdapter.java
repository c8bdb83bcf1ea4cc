/*
 * Declares an empty package-private class with no members or behaviour.
 */
package kh.com.truemoney.truemoneymobile.addmoney;

class AgentAdapter {
}
