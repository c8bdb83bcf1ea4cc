/*
 * Comparator that orders JSON objects by their seqOrder value turned into a string, so the order
 * is lexicographic: 10 sorts before 9.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class HomeCustomer$24$1
  implements Comparator<JSONObject>
{
  private static final String KEY_NAME = "seqOrder";
  private HomeCustomer$24 this$1;
  
  HomeCustomer$24$1(HomeCustomer$24 paramHomeCustomer24)
  {
    this.this$1 = paramHomeCustomer24;
  }
  
  @Override
  public int compare(JSONObject paramJSONObject1, JSONObject paramJSONObject2)
  {
    // Both values start empty. An object that lacks seqOrder makes JSONObject.get throw, and an
    // empty string sorts before any non-empty one. If the first object lacks the key, the second
    // is never read and the pair compares equal.
    String str1 = new String();
    String str2 = new String();
    try
    {
      str1 = String.valueOf(paramJSONObject1.get("seqOrder"));
      str2 = String.valueOf(paramJSONObject2.get("seqOrder"));
    }
    catch (JSONException localJSONException)
    {
      // a missing key leaves the remaining value empty
    }
    return str1.compareTo(str2);
  }
}
