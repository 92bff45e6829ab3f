package ai.homebase.resident;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ai.homebase.resident";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2023.10.1";

  public static final String VERSION_CODE = "202310010";
}
