/*
 * Turns a server response into model objects for one project: members, categories, payment modes,
 * and bills with their owers. The getData methods unwrap the body, reading it directly or from the
 * data member of an ocs object when isOcs is set. Members, categories and payment modes are parsed
 * statically. parseBills also needs caller-supplied maps from remote ids to local ids for members,
 * categories and payment modes. Every id that cannot be mapped sets missingReference, which the
 * caller can read once parsing ends. Each created object gets 0 as its first constructor argument.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import net.nortetra.cowspent.model.DBBill;
import net.nortetra.cowspent.model.DBBillOwer;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBMember;
import net.nortetra.cowspent.model.DBPaymentMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BillParser {
    public final ApiResponse response;
    public final boolean isOcs;
    /**
     * Only ever set to true by this class, never reset, so one parser instance gathers the flag
     * across all its parseBills and getMappedId calls.
     */
    public boolean missingReference;
    /**
     * Parses bill dates of the yyyy-MM-dd form in the default time zone. SimpleDateFormat keeps
     * internal parse state, so one parser instance should not run parseBills on several threads at
     * once.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

    public BillParser(ApiResponse response, boolean isOcs) {
        this.response = response;
        this.isOcs = isOcs;
    }

    /**
     * With isOcs, the body must be a JSON object whose ocs object has a data member. A missing key
     * makes getString throw JSONException. Without isOcs, the raw body is returned unchanged, even
     * when it is not JSON.
     */
    public final String getDataString() throws JSONException {
        ApiResponse response = this.response;
        if (!this.isOcs) {
            return response.body;
        }
        JSONObject root = new JSONObject(response.body);
        JSONObject ocs = root.getJSONObject("ocs");
        String string = ocs.getString("data");
        return string;
    }

    /**
     * Same unwrapping as getDataString, but the result must be a JSON array or a JSONException is
     * thrown.
     */
    public final JSONArray getDataArray() throws JSONException {
        ApiResponse response = this.response;
        if (!this.isOcs) {
            return new JSONArray(response.body);
        }
        JSONObject root = new JSONObject(response.body);
        JSONObject ocs = root.getJSONObject("ocs");
        JSONArray jsonArray = ocs.getJSONArray("data");
        return jsonArray;
    }

    /**
     * Same unwrapping again, requiring a JSON object at the data level.
     */
    public final JSONObject getDataObject() throws JSONException {
        ApiResponse response = this.response;
        if (!this.isOcs) {
            return new JSONObject(response.body);
        }
        JSONObject root = new JSONObject(response.body);
        JSONObject ocs = root.getJSONObject("ocs");
        JSONObject jsonObject = ocs.getJSONObject("data");
        return jsonObject;
    }

    /**
     * Missing or null fields fall back to defaults: id 0, weight 1.0, activated true, empty name,
     * no color and no user id. A color string drops its # and is parsed in pairs, so "#1a2b3c"
     * gives 26, 43 and 60. Any other length, such as "#abc", leaves all three channels null, while
     * six non-hex characters make parseInt throw NumberFormatException. In the object form each
     * channel is read on its own, so {"r":5} gives red 5 with green and blue null.
     */
    public static DBMember parseMember(JSONObject memberObj, long projId) throws JSONException {
        long lid = memberObj.isNull("id") ? 0L : memberObj.getLong("id");
        double w = memberObj.isNull("weight") ? 1.0 : memberObj.getDouble("weight");
        boolean active = !memberObj.isNull("activated") ? memberObj.getBoolean("activated") : true;
        String name = memberObj.isNull("name") ? "" : memberObj.getString("name");
        Integer red;
        Integer green;
        Integer blue;
        if (memberObj.has("color") && !memberObj.isNull("color")) {
            Object obj = memberObj.get("color");
            if (obj instanceof String) {
                String colorStr = memberObj.getString("color");
                // hex form: "#rrggbb" or "rrggbb"
                String hex = StringsKt.replace(colorStr, "#", "", false);
                if (hex.length() != 6) {
                    red = null;
                    green = null;
                    blue = null;
                } else {
                    String redHex = hex.substring(0, 2);
                    CharsKt.checkRadix(16);
                    red = Integer.parseInt(redHex, 16);
                    String greenHex = hex.substring(2, 4);
                    CharsKt.checkRadix(16);
                    green = Integer.parseInt(greenHex, 16);
                    String blueHex = hex.substring(4, 6);
                    CharsKt.checkRadix(16);
                    blue = Integer.parseInt(blueHex, 16);
                }
            } else if (!(obj instanceof JSONObject)) {
                red = null;
                green = null;
                blue = null;
            } else {
                JSONObject colorObj = memberObj.getJSONObject("color");
                red = (!colorObj.has("r") || colorObj.isNull("r")) ? null : Integer.valueOf(colorObj.getInt("r"));
                green = (!colorObj.has("g") || colorObj.isNull("g")) ? null : Integer.valueOf(colorObj.getInt("g"));
                blue = (!colorObj.has("b") || colorObj.isNull("b")) ? null : Integer.valueOf(colorObj.getInt("b"));
            }
        } else {
            red = null;
            green = null;
            blue = null;
        }
        String userId = memberObj.has("userid") && !memberObj.isNull("userid") ? memberObj.getString("userid") : null;
        return new DBMember(0L, lid, projId, name, active, w, 0, red, green, blue, userId, null);
    }

    /**
     * Each key of the categories object is read as a decimal remote id, so key "7" gives lid 7 and
     * a non-numeric key throws NumberFormatException. Entries whose value is not an object are
     * skipped. Missing or null color, icon and name become empty strings. An absent or non-object
     * categories member gives an empty list.
     */
    public static ArrayList parseCategories(JSONObject projectObj, long projId) throws JSONException {
        ArrayList res = new ArrayList();
        if (projectObj.has("categories") && (projectObj.get("categories") instanceof JSONObject)) {
            JSONObject categories = projectObj.getJSONObject("categories");
            Iterator it = categories.keys();
            while (it.hasNext()) {
                String nextName = (String) it.next();
                if (categories.get(nextName) instanceof JSONObject) {
                    JSONObject cObj = categories.getJSONObject(nextName);
                    long lid = Long.parseLong(nextName);
                    String color = (!cObj.has("color") || cObj.isNull("color")) ? "" : cObj.getString("color");
                    String icon = (!cObj.has("icon") || cObj.isNull("icon")) ? "" : cObj.getString("icon");
                    String name = (!cObj.has("name") || cObj.isNull("name")) ? "" : cObj.getString("name");
                    res.add(new DBCategory(0L, lid, projId, name, icon, color, 0));
                }
            }
        }
        return res;
    }

    /**
     * Same rules as parseCategories, applied to the paymentmodes object and producing
     * DBPaymentMode entries.
     */
    public static ArrayList parsePaymentModes(JSONObject projectObj, long projId) throws JSONException {
        ArrayList res = new ArrayList();
        if (projectObj.has("paymentmodes") && (projectObj.get("paymentmodes") instanceof JSONObject)) {
            JSONObject paymentModes = projectObj.getJSONObject("paymentmodes");
            Iterator it = paymentModes.keys();
            while (it.hasNext()) {
                String nextName = (String) it.next();
                if (paymentModes.get(nextName) instanceof JSONObject) {
                    JSONObject pmObj = paymentModes.getJSONObject(nextName);
                    long lid = Long.parseLong(nextName);
                    String color = (!pmObj.has("color") || pmObj.isNull("color")) ? "" : pmObj.getString("color");
                    String icon = (!pmObj.has("icon") || pmObj.isNull("icon")) ? "" : pmObj.getString("icon");
                    String name = (!pmObj.has("name") || pmObj.isNull("name")) ? "" : pmObj.getString("name");
                    res.add(new DBPaymentMode(0L, lid, projId, name, icon, color, 0));
                }
            }
        }
        return res;
    }

    /**
     * Builds one DBBill per array element, in array order, each with its owers attached. Several
     * fields accept two spellings tried in a fixed order: payer_id before payer, timestamp before
     * date, what before label, paymentmode before paymentMode, categoryid before categoryId and
     * paymentmodeid before paymentModeId. An element that is not a JSON object makes getJSONObject
     * throw, and no list is returned.
     */
    public final ArrayList parseBills(JSONArray billsArr, long projId, LinkedHashMap memberIdsByRemoteId, LinkedHashMap categoryIdsByRemoteId, LinkedHashMap paymentModeIdsByRemoteId) throws JSONException {
        String repeat;
        String paymentModeText;
        ArrayList res = new ArrayList();
        int length = billsArr.length();
        for (int i = 0; i < length; i++) {
            JSONObject billObj = billsArr.getJSONObject(i);
            long remoteId = billObj.isNull("id") ? 0L : billObj.getLong("id");
            // The payer goes through memberIdsByRemoteId. An unknown non-zero id gives 0 and flags
            // missingReference, while a bill with neither key gets payer 0 without the flag.
            long payerRemoteId = !billObj.isNull("payer_id") ? getMappedId(memberIdsByRemoteId, billObj.getLong("payer_id")) : !billObj.isNull("payer") ? getMappedId(memberIdsByRemoteId, billObj.getLong("payer")) : 0L;
            double amount = billObj.isNull("amount") ? 0.0 : billObj.getDouble("amount");
            long ts;
            // A timestamp is used as given. A date string becomes seconds at the start of that day
            // in the default time zone (milliseconds divided by 1000). A date that fails to parse
            // gives 0 rather than aborting the whole list.
            if (!billObj.isNull("timestamp")) {
                ts = billObj.getLong("timestamp");
            } else if (!billObj.isNull("date")) {
                String dateStr = billObj.getString("date");
                try {
                    Date date = this.dateFormat.parse(dateStr);
                    ts = date.getTime() / 1000L;
                } catch (Exception e) {
                    ts = 0L;
                }
            } else {
                ts = 0L;
            }
            String what = !billObj.isNull("what") ? billObj.getString("what") : !billObj.isNull("label") ? billObj.getString("label") : "";
            String comment = billObj.isNull("comment") ? "" : billObj.getString("comment");
            String desc = comment;
            if (billObj.has("repeat") && !billObj.isNull("repeat")) {
                repeat = billObj.getString("repeat");
            } else {
                repeat = "n";
            }
            if (billObj.has("paymentmode") && !billObj.isNull("paymentmode")) {
                paymentModeText = billObj.getString("paymentmode");
            } else if (billObj.has("paymentMode") && !billObj.isNull("paymentMode")) {
                paymentModeText = billObj.getString("paymentMode");
            } else {
                paymentModeText = "n";
            }
            long categoryId = billObj.has("categoryid") && !billObj.isNull("categoryid") ? billObj.getLong("categoryid") : billObj.has("categoryId") && !billObj.isNull("categoryId") ? billObj.getLong("categoryId") : 0L;
            long localPaymentModeId = billObj.has("paymentmodeid") && !billObj.isNull("paymentmodeid") ? billObj.getLong("paymentmodeid") : billObj.has("paymentModeId") && !billObj.isNull("paymentModeId") ? billObj.getLong("paymentModeId") : 0L;
            // only a text payment mode given: use the id known for that text
            if (!"n".equals(paymentModeText) && !"".equals(paymentModeText) && localPaymentModeId == 0) {
                // A text with no entry in DBBill.paymentModeIds leaves the id at 0. The text
                // itself is still stored on the bill.
                Long l = (Long) DBBill.paymentModeIds.get(paymentModeText);
                if (l != null) {
                    localPaymentModeId = l.longValue();
                } else {
                    localPaymentModeId = 0;
                }
            }
            // An unmapped negative category id is kept as is. An unmapped positive one becomes 0
            // and flags missingReference, and 0 stays 0 silently. For example, remote 12 mapped to
            // local 3 gives 3, while an unmapped -1 stays -1.
            Long mappedCategoryId = (Long) categoryIdsByRemoteId.get(categoryId);
            if (mappedCategoryId != null) {
                categoryId = mappedCategoryId.longValue();
            } else if (categoryId >= 0) {
                if (categoryId > 0) {
                    this.missingReference = true;
                }
                categoryId = 0;
            }
            // Payment modes follow the same rule as categories. This also covers an id taken from
            // the text lookup above, which is passed through this map too. Mapped ids are used,
            // unmapped negatives are kept, and unmapped positives leave 0 and set
            // missingReference.
            Long mappedPaymentModeId = (Long) paymentModeIdsByRemoteId.get(localPaymentModeId);
            long paymentModeId = 0;
            if (mappedPaymentModeId != null) {
                paymentModeId = mappedPaymentModeId.longValue();
            } else if (localPaymentModeId < 0) {
                paymentModeId = localPaymentModeId;
            } else if (localPaymentModeId > 0) {
                this.missingReference = true;
            }
            // payerRemoteId already holds the mapped local member id here, not the remote one.
            DBBill bill = new DBBill(0L, remoteId, projId, payerRemoteId, amount, ts, what, 0, repeat, paymentModeText, categoryId, desc, paymentModeId);
            ArrayList owers = new ArrayList();
            // Each ower becomes a DBBillOwer carrying only the mapped member id. An unknown id
            // gives 0 and flags missingReference. An object ower without an id key makes getLong
            // throw JSONException.
            if (billObj.has("owers") && !billObj.isNull("owers")) {
                JSONArray owersArr = billObj.getJSONArray("owers");
                int owersLen = owersArr.length();
                int i2 = 0;
                while (i2 < owersLen) {
                    Object owerObj = owersArr.get(i2);
                    // an ower is either an object with an id or a plain id
                    long mappedOwerId = getMappedId(memberIdsByRemoteId, owerObj instanceof JSONObject ? ((JSONObject) owerObj).getLong("id") : owersArr.getLong(i2));
                    owers.add(new DBBillOwer(0L, 0L, mappedOwerId));
                    i2++;
                }
            }
            bill.setBillOwers(owers);
            res.add(bill);
        }
        return res;
    }

    // Unknown non-zero ids map to 0 and mark a missing reference.
    public final long getMappedId(LinkedHashMap map, long remoteId) {
        // The long is boxed to a Long for the lookup, so a map keyed by Integer values never
        // matches and every non-zero id would be flagged. The same holds for the category and
        // payment mode lookups in parseBills.
        Long mapped = (Long) map.get(remoteId);
        if (mapped != null) {
            return mapped.longValue();
        }
        if (remoteId != 0) {
            this.missingReference = true;
        }
        return 0L;
    }

    /**
     * Returns the value only when archived_ts is present and positive. Null, absent, zero,
     * negative or non-numeric values all give null, because optLong turns the non-numeric case
     * into 0.
     */
    public static Long getArchivedTs(JSONObject projectObj) {
        long archivedTs;
        if (!projectObj.has("archived_ts") || projectObj.isNull("archived_ts") || (archivedTs = projectObj.optLong("archived_ts", 0L)) <= 0) {
            return null;
        }
        return Long.valueOf(archivedTs);
    }
}
