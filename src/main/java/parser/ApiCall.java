/*
 * Turns the "name" field of a JSON result into a list of calls. The text is split on semicolons,
 * each piece is classified by CallType.fromString, and pieces whose type is not None are kept
 * together with their parsed arguments. applyTid then acts on one such call and saves a tid pair
 * through TidStorage, using the context held by DeviceInfo.
 */
package parser;

import android.text.TextUtils;

import com.alipay.sdk.tid.TidStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import device.DeviceInfo;

public class ApiCall {

    private String   name;

    private CallType type;

    private String[] args;

    public ApiCall(String name) {
        this.name = name;
    }

    public ApiCall(String name, CallType type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Never returns null: a null object or a missing or empty "name" gives an empty list, and
     * pieces of type None are dropped.
     */
    public static List<ApiCall> parse(JSONObject resultJson) {
        List<ApiCall> calls = new ArrayList<ApiCall>();
        if (resultJson == null) {
            return calls;
        }
        String Scheme = resultJson.optString("name", "");

        String[] callStrings = splitCalls(Scheme);
        if (callStrings == null) {
            return calls;
        }
        for (int i = 0; i < callStrings.length; i++) {
            CallType type = CallType.fromString(callStrings[i]);
            if (type != CallType.None) {
                ApiCall call = new ApiCall(callStrings[i], type);
                // args stays null when the piece has no well-formed pair of parentheses.
                call.args = parseArgs(callStrings[i]);
                calls.add(call);
            }
        }
        return calls;
    }

    /**
     * Acts only on exactly three arguments whose first is "tid"; for example, ["tid","a","b"]
     * saves "a" and "b", while an empty second or third argument saves nothing.
     */
    public static void applyTid(ApiCall call) {
        String[] args = call.getArgs();
        if (args == null || args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", args[0])) {
            TidStorage tidSession = TidStorage.from(DeviceInfo.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidSession.save(args[1], args[2]);
            }
        }
    }

    // Extracts the quoted, comma-separated arguments between the outer parentheses
    private static String[] parseArgs(String callString) {
        List<String> callArgs = new ArrayList<String>();
        // The first '(' and the last ')' bound the arguments, so inner parentheses stay in the
        // text; a ')' that comes before the '(' gives null.
        int left = callString.indexOf('(');
        int right = callString.lastIndexOf(')');
        if (left == -1 || right == -1 || right <= left) {
            return null;
        }
        String argString = callString.substring(left + 1, right);
        // Splits on quote, comma, quote, with optional spaces around the comma, and limit -1 keeps
        // empty pieces; for example, "'a', 'b'" splits into "'a" and "b'", which become a and b
        // once the quotes are removed.
        String[] args = argString.split("' *, *'", -1);
        for (int i = 0; i < args.length; i++) {
            String arg = args[i].trim();
            arg = arg.replaceAll("'", "");
            arg = arg.replaceAll("\"", "");
            callArgs.add(arg);
        }
        return callArgs.toArray(new String[0]);
    }

    private static String[] splitCalls(String callsString) {
        if (!TextUtils.isEmpty(callsString)) {
            // String.split drops trailing empty strings, so a trailing semicolon adds no extra
            // piece.
            return callsString.split(";");
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public CallType getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }
}
