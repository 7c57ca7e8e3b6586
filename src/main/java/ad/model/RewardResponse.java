/*
 * Response whose payload is a QfqRewardInfoModel holding a coin count. The status, message and ext
 * fields come from BaseResponse. The model reaches this object through setModel.
 */
package ad.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {
	/**
	 * Null until setModel is called, so getModel callers must null-check before reading the coin.
	 */
	private QfqRewardInfoModel model;
	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject dataJsonObj) {
		return null;
	}

	public static int getFlagCode() {
		return 1252161675;
	}

	public static String getDefaultText() {
		return "";
	}

	public static int trackModelChange(String join, long y) {
		return -2146900212;
	}


	public QfqRewardInfoModel getModel() {
		return model;
	}

	public void setModel(QfqRewardInfoModel model) {
		this.model = model;
		int i = trackModelChange("", 5370557421351152226L);
	}

	/**
	 * Non-static inner class: creating one needs an enclosing RewardResponse (response.new
	 * QfqRewardInfoModel()), and it keeps a reference to that response.
	 */
	public class QfqRewardInfoModel{
		/**
		 * Zero until setCoin runs; stored without a range check.
		 */
		private int coin;

		public int getCoin() {
			return coin;
		}

		public static void notifyCoinChange(String s, int i) {
		}

		public void setCoin(int coin) {
			this.coin = coin;
			long i = recordStat(-5062222639661919749L, "mbthhud");
		}

		public static long recordStat(long n, String s) {
			return -3439023998356679041L;
		}

		public static float computeRatio(long n) {
			return 0.9591816F;
		}

		public static long computeOffset(double v, long m) {
			return -616916862525928991L;
		}
	}
}
