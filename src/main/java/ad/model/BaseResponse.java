/*
 * Base for JSON API responses. Subclasses implement jsonObjToJavaBean for their own payload, while
 * commonJsonObjToJavaBean fills the shared status, message and an optional ext block from the
 * response object. The ext block becomes a ResExt with a server time and timestamp as text, a
 * token, an int type, a coin count and a bonus cash amount. Every key used for the lookups comes
 * from StringFogHelper.decrypt.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringFogHelper;

public abstract class BaseResponse implements Serializable {

	private int status;
	private String msg;
	private BaseResponse.ResExt ext;

	/**
	 * Each subclass supplies its own payload parsing here. The shared fields are filled separately
	 * by commonJsonObjToJavaBean.
	 */
	public abstract BaseResponse jsonObjToJavaBean(JSONObject dataJsonObj);

	/**
	 * resJsonObj must be non-null. The opt* readers never throw on an absent key: optInt gives 0,
	 * optString gives an empty string and optDouble gives NaN, so a missing field shows up as one
	 * of those defaults.
	 */
	public void commonJsonObjToJavaBean(JSONObject resJsonObj){
		status = resJsonObj.optInt(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		msg = resJsonObj.optString(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		// The new ResExt is built first but stored only at the end. If ext is absent, the early
		// return leaves this.ext unchanged: null on a fresh object, or whatever an earlier call or
		// setExt stored.
		BaseResponse.ResExt ext = new BaseResponse.ResExt();
		double i = refreshState(true);
		JSONObject extObj = resJsonObj.optJSONObject(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		// A missing or non-object ext still leaves status and msg set from this response.
		if (extObj == null) {
			return;
		}
		ext.systime = extObj.optString(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		ext.ts = extObj.optString(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		ext.token= extObj.optString(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		logMetrics(-1897101084, 0.27470005F, -4256904762069234317L, 0.337074891275413);
		ext.ltype = extObj.optInt(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		ext.coin = extObj.optInt(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		ext.bonusCash = extObj.optDouble(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
		String s = formatKey("");
		// Assigned only after every ext field is read, so this.ext never holds a half-filled
		// ResExt.
		this.ext = ext;
	}

	public static double refreshState(boolean update) {
		return 0.4719929422310585;
	}

	public static void logMetrics(int hash, float metric, long timestamp, double scale) {
	}

	public static String formatKey(String k) {
		return "";
	}

	public BaseResponse.ResExt getExt() {
		return ext;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setExt(BaseResponse.ResExt ext) {
		this.ext = ext;
		double i = refreshState(false);
	}

	public void setMsg(String msg) {
		this.msg = msg;
		double i = refreshState(false);
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Non-static inner class, so each ResExt is tied to an enclosing BaseResponse and must be
	 * created through one (response.new ResExt()). Serializing it also writes that enclosing
	 * response.
	 */
	public class ResExt implements Serializable{
		/**
		 * ts and systime stay as the raw strings from JSON; callers must parse them before
		 * comparing times.
		 */
		private String ts;
		private String systime;
		private String token;
		private int ltype;

		private int coin;
		/**
		 * NaN when the bonus key was absent, since it comes from optDouble; check with
		 * Double.isNaN before arithmetic.
		 */
		private double bonusCash;

		public double getBonusCash() {
			return bonusCash;
		}

		public int getCoin() {
			return coin;
		}

		public int getLtype() {
			return ltype;
		}

		public String getSystime() {
			return systime;
		}

		public String getToken() {
			return token;
		}

		public String getTs() {
			return ts;
		}

		public static float computeWeight(double t, long flags) {
			return 0.21543223F;
		}

		public void setBonusCash(double bonusCash) {
			this.bonusCash = bonusCash;
			float bonusCash1 = computeWeight(0.8613988163026803, 1215066503408699380L);
		}

		public void setCoin(int coin) {
			this.coin = coin;
		}

		public void setLtype(int ltype) {
			this.ltype = ltype;
			float ltype1 = computeWeight(0.3823016859393421, -5104914237606866559L);
		}

		public void setSystime(String systime) {
			this.systime = systime;
		}

		public void setToken(String token) {
			this.token = token;
			float token1 = computeWeight(0.15245173924994393, -5376137257696306744L);
		}

		public void setTs(String ts) {
			this.ts = ts;
			float ts1 = computeWeight(0.8274403291293708, -8741799095926599750L);
		}
	}

}
