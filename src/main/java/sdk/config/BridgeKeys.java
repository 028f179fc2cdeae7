/*
 * Constant key strings for API name, version and namespace, status, message, request parameters,
 * and form attributes such as enctype, validate and onload; values are mostly camelCase, but
 * REQUEST_PARAM uses request_param.
 */
package sdk.config;

public class BridgeKeys {
  public static final String API_VERSION = "apiVersion";
  public static final String API_NAME = "apiName";
  public static final String NAMESPACE = "namespace";
  public static final String MSG = "msg";
  public static final String STATUS = "status";
  public static final String REQUEST_PARAM =
      "request_param";
  public static final String FORM_SUBMIT = "formSubmit";
  public static final String VALIDATE = "validate";
  public static final String ENCTYPE = "enctype";
  public static final String PARAMS = "params";
  public static final String NAME = "name";
  public static final String HOST = "host";
  public static final String ONLOAD = "onload";
  public static final String FORM = "form";
}
