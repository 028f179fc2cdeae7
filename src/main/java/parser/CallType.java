package parser;

/**
 * The calls a result's "name" may carry, told apart by the function name before the parenthesis
 * (any case); anything else is None and dropped by ApiCall.parse.
 */
public enum CallType {
    None, Update;

    public static CallType fromString(String callString) {
        int left = callString.indexOf('(');
        // For example, "update(a, b)" and " UPDATE " both give Update. Text without a parenthesis
        // is matched whole.
        String name = (left == -1 ? callString : callString.substring(0, left)).trim();
        for (CallType type : values()) {
            if (type != None && type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return None;
    }
}
