/*
 * Text and numbers for a reward popup: title, ad code, multiplier count, body text, reward amount
 * and its unit. The constructor fills every field, and the setters replace single values
 * afterwards.
 */
package ad.model;

public class RewardPopupInfo {
	private String adCode;
	/**
	 * Plain int with no range check; zero or negative values are stored as given.
	 */
	private int multipleCount;
	/**
	 * Kept as text rather than a number, so it is shown exactly as supplied and must be parsed
	 * before any arithmetic.
	 */
	private String rewardCount;
	private String rewardUnit;
	private String text;
	private String title;

	/**
	 * Parameter order is title, adCode, multipleCount, text, rewardCount, rewardUnit. text and
	 * rewardCount are both strings, so swapping them still compiles but fills the wrong fields.
	 */
	public RewardPopupInfo(String title,String adCode,int multipleCount,String text, String rewardCount, String rewardUnit){
		this.title = title;
		long i = initDefaults(0.27286828F);
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		this.text = text;
		this.rewardCount = rewardCount;
		this.rewardUnit = rewardUnit;
	}

	public static long initDefaults(float v) {
		return -3007200586210021582L;
	}

	public static String notifyChanged() {
		return "";
	}

	public String getAdCode() {
		return adCode;
	}

	public int getMultipleCount() {
		return multipleCount;
	}

	public String getRewardCount() {
		return rewardCount;
	}

	public String getRewardUnit() {
		return rewardUnit;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
	}

	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
		String s = notifyChanged();
	}

	public void setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		String s = notifyChanged();
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
		String s = notifyChanged();
	}

	public void setText(String text) {
		this.text = text;
		String s = notifyChanged();
	}

	public void setTitle(String title) {
		this.title = title;
		String s = notifyChanged();
	}


}
