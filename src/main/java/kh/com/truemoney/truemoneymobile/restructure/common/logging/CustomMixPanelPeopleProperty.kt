/*
 * Declares no members, so any type can implement it as a marker.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

interface CustomMixPanelPeopleProperty
