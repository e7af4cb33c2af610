// Stand-in for Razorpay's checkout options builder (see Checkout): the options JSON for Checkout.open.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadHelper {
    private final JSONObject json = new JSONObject();
    private final JSONObject prefill = new JSONObject();

    public PayloadHelper(String currency, int amount, String orderId) {
        put(json, "currency", currency);
        put(json, "amount", amount);
        put(json, "order_id", orderId);
        put(json, "prefill", prefill);
    }

    public void setName(String name) {
        put(json, "name", name);
    }

    public void setPrefillEmail(String email) {
        put(prefill, "email", email);
    }

    public void setPrefillContact(String contact) {
        put(prefill, "contact", contact);
    }

    public JSONObject getJson() {
        return json;
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
