/*
 * Wraps AuthHeaders, removing newlines and outer whitespace from the header and optionally
 * appending a suffix. The salt argument is always passed on as the AuthHeaders appId, and the
 * appId argument as its token. The one-argument getters pass a null appKey, so they always take
 * the stored username and password path.
 */
package app.auth;

public class TokenUtils {

    private static String buildToken(String appId, String token, String appKey) {
        return AuthHeaders.buildBearerToken(appId, token, appKey);
    }

    private static String buildTokenDecrypted(String appId, String token, String appKey) {
        return AuthHeaders.buildBearerTokenDecrypted(appId, token, appKey);
    }

    public static String getToken(String salt) {
        return getTrimmedToken(salt, null, null);
    }

    public static String getTokenWithSuffix(String salt, String suffix) {
        return buildTokenWithSuffix(salt, null, null, suffix);
    }

    public static String getTokenDecrypted(String salt) {
        return getTrimmedTokenDecrypted(salt, null, null);
    }

    public static String buildTokenWithSuffix(String salt, String appId, String appKey, String suffix) {
        String token = getTrimmedToken(salt, appId, appKey);
        if (token == null) {
            return null;
        }
        // A null suffix adds nothing, so the result equals the trimmed token.
        return token + (suffix == null ? "" : suffix);
    }

    public static String buildTokenWithSuffixDecrypted(String salt, String appId, String appKey, String suffix) {
        String token = getTrimmedTokenDecrypted(salt, appId, appKey);
        if (token == null) {
            return null;
        }
        return token + (suffix == null ? "" : suffix);
    }

    /**
     * Gives the same result as getTokenWithSuffix, because both go through buildTokenWithSuffix
     * with null appId and appKey.
     */
    public static String getTrimmedTokenWithSuffix(String salt, String suffix) {
        return buildTokenWithSuffix(salt, null, null, suffix);
    }

    public static String getTrimmedTokenDecrypted(String salt, String appId, String appKey) {
        String token = buildTokenDecrypted(salt, appId, appKey);
        if (token == null) {
            return null;
        }
        // Removes every newline in the header, not only at the ends, then trims; a null from
        // AuthHeaders is returned unchanged.
        return token.replace("\n", "").trim();
    }

    public static String getTrimmedToken(String salt, String appId, String appKey) {
        String token = buildToken(salt, appId, appKey);
        if (token == null) {
            return null;
        }
        return token.replace("\n", "").trim();
    }
}
