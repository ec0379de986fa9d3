/*
 * Checks how BillParser turns server JSON into members, bills, categories, payment modes and the
 * archive timestamp. Member and project parsing use static helpers. Bill parsing runs on a parser
 * instance built from an ApiResponse, which reads either the OCS envelope or a bare array
 * depending on its flag. The instance records in missingReference whether a bill pointed at an id
 * absent from the maps it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;

import net.nortetra.cowspent.model.DBBill;
import net.nortetra.cowspent.model.DBMember;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server JSON rules that the sync rests on. */
@RunWith(RobolectricTestRunner.class)
public class BillParserTest {

    private static BillParser parser(String body, boolean ocs) {
        // An empty anonymous subclass lets the test build a parser with any body and envelope
        // flag.
        return new BillParser(new ApiResponse(200, body), ocs) { };
    }

    @Test
    public void membersTakeHexOrObjectColoursAndDefaults() throws Exception {
        // "#ff8000" splits into 255, 128 and 0, and the project id comes from the second argument.
        DBMember hex = BillParser.parseMember(new JSONObject("{\"id\":7,\"name\":\"Ann\",\"color\":\"#ff8000\",\"userid\":\"ann\"}"), 3);
        assertEquals(7, hex.getRemoteId());
        assertEquals(3, hex.getProjectId());
        assertEquals(Integer.valueOf(255), hex.getRed());
        assertEquals(Integer.valueOf(128), hex.getGreen());
        assertEquals(Integer.valueOf(0), hex.getBlue());
        assertEquals("ann", hex.getNcUserId());
        // An object colour keeps only the channels it has, so the missing g stays null. A weight
        // of 2 becomes 2.0.
        DBMember obj = BillParser.parseMember(new JSONObject("{\"color\":{\"r\":1,\"b\":3},\"activated\":false,\"weight\":2}"), 3);
        assertEquals(Integer.valueOf(1), obj.getRed());
        assertNull(obj.getGreen());
        assertFalse(obj.isActivated());
        assertEquals(2.0, obj.getWeight(), 0);
        // A three-digit hex colour is not read, which leaves red null. With no name the member
        // gets an empty one, and it counts as activated.
        DBMember shortHex = BillParser.parseMember(new JSONObject("{\"color\":\"#abc\"}"), 3);
        assertNull(shortHex.getRed());
        assertEquals("", shortHex.getName());
        assertTrue(shortHex.isActivated());
    }

    @Test
    public void billsMapRemoteIdsAndFlagUnknownOnes() throws Exception {
        // With the flag set, bills are read from ocs.data. Owers may be objects with an id or
        // plain numbers.
        BillParser p = parser("{\"ocs\":{\"data\":[{\"id\":11,\"payer_id\":1,\"amount\":12.5,\"timestamp\":1000,\"what\":\"Food\","
                + "\"owers\":[{\"id\":1},2],\"categoryid\":-3,\"paymentmode\":\"c\"}]}}", true);
        LinkedHashMap<Long, Long> members = new LinkedHashMap<>();
        // This map takes remote member ids to local ones, while the category and payment-mode maps
        // stay empty.
        members.put(1L, 101L);
        members.put(2L, 102L);
        List<DBBill> bills = p.parseBills(p.getDataArray(), 5, members, new LinkedHashMap<>(), new LinkedHashMap<>());
        DBBill bill = bills.get(0);
        assertEquals(101, bill.getPayerId());
        assertEquals(List.of(101L, 102L), bill.getOwerIds());
        // The category id -3 is kept although the category map is empty. The payment mode "c"
        // becomes -1, and the repeat field defaults to "n".
        assertEquals(-3, bill.getCategoryId());
        assertEquals(-1, bill.getPaymentModeId());
        assertEquals("n", bill.getRepeat());
        assertFalse(p.missingReference);

        // Without the flag the body is a bare array, and the keys "payer", "label" and
        // "categoryId" are read too.
        BillParser q = parser("[{\"payer\":9,\"label\":\"Taxi\",\"categoryId\":4}]", false);
        DBBill unknown = (DBBill) q.parseBills(q.getDataArray(), 5, members, new LinkedHashMap<>(), new LinkedHashMap<>()).get(0);
        // Payer 9 and category 4 are in no map, so both become 0 and missingReference is set.
        assertEquals(0, unknown.getPayerId());
        assertEquals(0, unknown.getCategoryId());
        assertEquals("Taxi", unknown.getWhat());
        assertTrue(q.missingReference);
    }

    @Test
    public void projectLabelsAndArchiveTimestamp() throws Exception {
        JSONObject project = new JSONObject("{\"categories\":{\"4\":{\"name\":\"Rent\",\"icon\":\"R\",\"color\":\"#111111\"},\"5\":1},"
                + "\"paymentmodes\":{\"-1\":{\"name\":\"Card\"}},\"archived_ts\":0}");
        // Category "5" is not an object and is skipped, leaving one category.
        assertEquals(1, BillParser.parseCategories(project, 2).size());
        // A payment mode without an icon gets an empty one.
        assertEquals("", ((net.nortetra.cowspent.model.DBPaymentMode) BillParser.parsePaymentModes(project, 2).get(0)).getIcon());
        // An archived_ts of 0 reads as null, while 99 comes back as 99.
        assertNull(BillParser.getArchivedTs(project));
        assertEquals(Long.valueOf(99), BillParser.getArchivedTs(new JSONObject("{\"archived_ts\":99}")));
    }
}
