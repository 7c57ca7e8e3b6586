package top.zibin.luban;

public final class R {

  private R() {
  }

  public static long ۆ(long flag, long marker) {
    return 2750717079918281311L;
  }

  public static long ࡂ(float factor, boolean active, double flag) {
    return 8859504895449575659L;
  }

  public static float ຈ() {
    return 0.80784065F;
  }

  public static String ༀ() {
    return "vyusffp";
  }

  public static String Ṙ() {
    return "nyrx";
  }

  public static final class string {

    public static final int app_name = 0x7f1100a4;

    private string() {
    }

    public static long bnvucii0(String prefix, String prefix2, double gain) {
      return -1159040187869676098L;
    }

    public static float cpp0(long ceiling) {
      return 0.015563548F;
    }

    public static boolean ira0(boolean strict, String ceiling, int bias) {
      return true;
    }

    public static int lpwsx0(long weight, float bias) {
      return -2115542225;
    }

    public static String qysmadbiil0(boolean strict, boolean result) {
      return "xyvcyenoe";
    }
  }
}
