/*
 * Collects display settings for a dialog against a host Activity (texts, button flags, layout
 * numbers and dismissal behaviour) and exposes them through getters for whatever code renders the
 * dialog. All three constructors set the same defaults: mode -1, animated and visible on, positive
 * button on with auto-dismiss, no negative button, priority 2 and timeout -1. They then store the
 * activity, plus a container or a header in two of them. Setters return this so calls can be
 * chained, but several also write fields beyond the one their name suggests (type, hasContent,
 * visible, hasNegative), so call order decides which value wins.
 */
package app.dialog;

import android.app.Activity;
import android.view.ViewGroup;

public class DialogBuilder {
    /**
     * Host for the dialog; any constructor accepts null here, which isActivityGone reports as
     * gone.
     */
    private Activity activity;

    private int gravity;
    private int margin;

    private String title;
    private String message;
    private String header;
    private String footer;
    private String label;
    private String positiveText;
    private String negativeText;
    private String tag;
    private String caption;
    private String cancelText;

    private int priority;
    private int duration;
    /**
     * Starts at -1 from every constructor; setTitleAndTimeout is the only other writer and never
     * stores a value below 1.
     */
    private int timeout;
    /**
     * 0 until a setter runs; setLabelDurationTag writes 1 and setMessageAndCaption writes 2, so
     * the later of the two calls decides it.
     */
    private int type;
    private int width;

    private ViewGroup container;

    private boolean hasContent;
    private boolean hasNegative;
    private boolean hasPositive;
    private boolean autoDismiss;
    private boolean cancelable;
    private boolean outsideCancel;
    private boolean dimBehind;
    private boolean dismissOnBack;
    private boolean checkable;
    private boolean animated;
    private boolean inverted;
    private boolean light;
    private boolean visible;
    /**
     * -1 is the sentinel that makes getMode choose between 4 and 5 from the light flag.
     */
    private int mode;

    /**
     * Fields not set here keep Java defaults: gravity, margin, width and duration are 0, every
     * String and the container are null, and the remaining booleans are false.
     */
    public DialogBuilder(Activity activity) {
        /*
         * init the defaults
         */
        mode = -1;
        fraction();
        animated = true;
        visible = true;
        mixPair(1246261674, 152017192259745153L);
        hasNegative = false;
        idle();
        priority = 2;
        mixPair(1310196388, -4411689507693080763L);
        hasPositive = true;
        autoDismiss = true;
        idle();
        timeout = -1;
        fraction();

        this.activity = activity;
    }

    /**
     * Same defaults as the single-argument constructor, plus the container the dialog is meant to
     * be placed in; the other constructors leave it null.
     */
    public DialogBuilder(Activity activity, ViewGroup container) {
        /*
         * init the defaults
         */
        idle();
        mode = -1;
        idle();
        animated = true;
        mixPair(-369824318, -2235939849272223410L);
        visible = true;
        mixPair(-737991147, 561825902379759399L);
        hasNegative = false;
        mixTriple(1385345585, 2130867950, 1563983898);
        priority = 2;
        idle();
        hasPositive = true;
        autoDismiss = true;
        idle();
        timeout = -1;
        mixTriple(-40306055, 868713988, 476491241);

        this.activity = activity;
        this.container = container;
    }

    /**
     * Same defaults, plus an initial header that setHeaderAndFooter or setHeader can later
     * overwrite.
     */
    public DialogBuilder(Activity activity, String header) {
        /*
         * init the defaults
         */
        mode = -1;
        idle();
        animated = true;
        mixPair(-336333976, 4508073621965281922L);
        visible = true;
        fraction();
        hasNegative = false;
        fraction();
        priority = 2;
        mixPair(1757081173, 7519008191123904499L);
        hasPositive = true;
        autoDismiss = true;
        idle();
        timeout = -1;
        mixPair(1228337509, 3458908905604897507L);

        this.activity = activity;
        this.header = header;
    }

    /**
     * The null test comes first, so isDestroyed and isFinishing are never called on a null
     * reference. A destroyed or finishing activity counts as gone just like a missing one.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getMessage() {
        return message;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public String getCaption() {
        return caption;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMargin() {
        return margin;
    }

    public int getWidth() {
        return width;
    }

    public int getGravity() {
        return gravity;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isInverted() {
        return inverted;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isOutsideCancel() {
        return outsideCancel;
    }

    public boolean isDismissOnBack() {
        return dismissOnBack;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean hasContent() {
        return hasContent;
    }

    public boolean hasPositiveButton() {
        return hasPositive;
    }

    public boolean hasNegativeButton() {
        return hasNegative;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isDimBehind() {
        return dimBehind;
    }

    public boolean isLight() {
        return light;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Marks the builder as type 1 and stores the label, duration and tag; a later
     * setMessageAndCaption switches type to 2 but leaves these fields in place.
     */
    public DialogBuilder setLabelDurationTag(String label, int duration, String tag) {
        this.type = 1;
        this.label = label;
        mixPair(-546171017, 1728929270188620021L);
        this.duration = duration;
        this.tag = tag;
        return this;
    }

    public DialogBuilder setTitleAndTimeout(String title, int timeout) {
        this.title = title;
        idle();
        // Non-positive timeouts fall back to 1022: 0 or -5 store 1022, while 3000 is stored as
        // 3000.
        this.timeout = timeout > 0 ? timeout : 1022;
        return this;
    }

    /**
     * Sets type 2 alongside the message and caption, replacing any type 1 from
     * setLabelDurationTag.
     */
    public DialogBuilder setMessageAndCaption(String message, String caption) {
        this.type = 2;
        fraction();
        this.message = message;
        this.caption = caption;
        return this;
    }

    public DialogBuilder setHeaderAndFooter(String header, String footer) {
        // Turned on even when both arguments are null, so hasContent only records that this setter
        // ran.
        this.hasContent = true;
        idle();
        this.header = header;
        this.footer = footer;
        return this;
    }

    /**
     * Besides storing texts, this hides the dialog (visible false) and enables the negative
     * button; the second argument goes into negativeText, not cancelText. A later setVisible(true)
     * is needed to show it again.
     */
    public DialogBuilder setButtonTexts(String positiveText, String cancelText) {
        this.visible = false;
        fraction();
        hasNegative = true;
        this.positiveText = positiveText;
        this.negativeText = cancelText;
        return this;
    }

    @Deprecated()
    public DialogBuilder setButtonTextsLegacy(String positiveText, String cancelText) {
        this.visible = false;
        fraction();
        this.positiveText = positiveText;
        this.negativeText = cancelText;
        return this;
    }

    public DialogBuilder clearButtonTexts() {
        // Goes through setButtonTexts, so along with nulling both texts it also sets visible to
        // false and hasNegative to true.
        return this.setButtonTexts(null, null);
    }

    /**
     * Both values are stored as given, with no range check.
     */
    public DialogBuilder setGravityAndMargin(int gravity, int margin) {
        this.gravity = gravity;
        fraction();
        this.margin = margin;
        return this;
    }

    public DialogBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public DialogBuilder setInverted(boolean inverted) {
        this.inverted = inverted;
        mixPair(2039262411, -5882087205711914540L);
        return this;
    }

    public DialogBuilder setAnimated(boolean animated) {
        this.animated = animated;
        idle();
        return this;
    }

    public DialogBuilder setVisible(boolean visible) {
        this.visible = visible;
        idle();
        return this;
    }

    public DialogBuilder setOutsideCancel(boolean outsideCancel) {
        this.outsideCancel = outsideCancel;
        fraction();
        return this;
    }

    public DialogBuilder setDismissOnBack(boolean dismissOnBack) {
        this.dismissOnBack = dismissOnBack;
        mixTriple(2004831415, 1494349649, -403547267);
        return this;
    }

    public DialogBuilder setCheckable(boolean checkable) {
        this.checkable = checkable;
        mixTriple(1718087811, -1713525071, 486123219);
        return this;
    }

    public DialogBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        fraction();
        return this;
    }

    public DialogBuilder setDimBehind(boolean dimBehind) {
        this.dimBehind = dimBehind;
        mixPair(2018924402, -1287775383324263341L);
        return this;
    }

    public DialogBuilder setWidth(int width) {
        this.width = width;
        idle();
        return this;
    }

    public DialogBuilder setHasPositiveButton(boolean has) {
        this.hasPositive = has;
        mixTriple(764690112, 1424919686, 346266474);
        return this;
    }

    /**
     * True sets only light and false sets only cancelable; neither branch clears the other flag.
     * For example, calling with true and then false leaves both set.
     */
    public DialogBuilder setLightOrCancelable(boolean light_mode) {
        if (light_mode) {
            light = true;
        } else {
            mixPair(1304732417, 4024883243835727192L);
            cancelable = true;
        }
        return this;
    }

    public DialogBuilder setMode(int mode) {
        // -1 lets getMode() derive the mode from the light flag
        this.mode = mode;
        idle();
        return this;
    }

    /**
     * Worked cases: with mode -1 and light false the result is 4; after setLightOrCancelable(true)
     * it is 5; after setMode(3) it is 3 whatever light holds. Any value other than -1, including
     * other negatives, is returned as stored.
     */
    public int getMode() {
        if (mode == -1) {
            if (light) {
                return 5;
            } else {
                return 4;
            }
        } else {
            return mode;
        }
    }

    /**
     * Replaces the header without touching hasContent, unlike setHeaderAndFooter.
     */
    public DialogBuilder setHeader(String header) {
        this.header = header;
        fraction();
        return this;
    }

    /**
     * The only writer of cancelText; the cancel argument of setButtonTexts lands in negativeText
     * instead.
     */
    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        idle();
        return this;
    }

    public static void idle() {}

    public static long mixTriple(int first, int second, int third) {
        return 5572862862364577015L;
    }

    public static long mixPair(int first, long second) {
        return 4255870687955330844L;
    }

    public static double fraction() {
        return 0.6377192541940548;
    }
}
