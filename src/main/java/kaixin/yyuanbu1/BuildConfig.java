package kaixin.yyuanbu1;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "kaixin.yyuanbu1";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "10.0";
  // Fields from build type: debug
  public static final boolean LOG_DEBUG = true;
}
