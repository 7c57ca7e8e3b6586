/*
 * Holds app-wide constants and a few mutable static flags in one class. Most string constants hold
 * text equal to their own name. The NUMBER_OF_USE ones are the exceptions, along with SOURCE,
 * APP_WIDGET, SHORTCUT_ID and SHORTCUT, which hold lowercase or camel-case text. The int constants
 * are named after their values, and many values repeat under suffixed names, so each name is a
 * separate constant even where the numbers match. The non-final booleans are the only state here;
 * they start false and last only as long as the process.
 */
package app.config3;

/**
 * Not final and keeps the implicit public constructor, but every member is static, so nothing here
 * needs an instance.
 */
public class AppConstants {
    /**
     * Set by HomeActivity once the member page is handled (shown, or the user is VIP) and once the
     * widget tip is queued; IndexFragment reads them so it queues neither a second time.
     */
    public static boolean openMemberPage;
    /**
     * Starts false in each new process, so the once-only rule above holds within a single run of
     * the app, not across restarts.
     */
    public static boolean openPopupTip;
    /**
     * A static final field set from a literal is inlined into every class that reads it, so a
     * changed value here takes effect there only after those classes are rebuilt.
     */
    public static final int VALUE_100 = 100;
    public static final String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";
    public static final int VALUE_102 = 102;
    public static final int VALUE_4 = 4;
    /**
     * The text is lowercase, unlike the name; anything stored under it is found only through this
     * exact text, so spelling out the upper-case name elsewhere would miss it.
     */
    public static final String PIC_IDENTIFY_NUMBER_OF_USE = "pic_identify_number_of_use";
    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final int VALUE_11 = 11;
    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    public static final int VALUE_30001 = 30001;
    public static final int VALUE_700 = 700;
    public static final int VALUE_3000 = 3000;
    public static final int VALUE_20 = 20;
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    public static final String OCR_IS_FIRST_PERMANENT_UNLOCK = "OCR_IS_FIRST_PERMANENT_UNLOCK";
    public static final int VALUE_6 = 6;
    public static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";
    public static final int VALUE_3 = 3;
    /**
     * Holds 100 like VALUE_100, but as a separate constant; editing one does not change code that
     * reads the other.
     */
    public static final int VALUE_100_2 = 100;
    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    public static final int VALUE_8 = 8;
    public static final String SOURCE = "source";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String AUDIT_IDENTIFY_IMG_DATA = "AUDIT_IDENTIFY_IMG_DATA";
    public static final int VALUE_40 = 40;
    /**
     * Camel-case text, like SHORTCUT_ID, rather than the upper-case form of its name.
     */
    public static final String APP_WIDGET = "appWidget";
    public static final int VALUE_101 = 101;
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";
    public static final int VALUE_12 = 12;
    public static final String MEASURE_NUMBER_OF_USE = "measure_number_of_use";
    public static final int VALUE_3001 = 3001;
    /**
     * Same value as VALUE_101 under another name; VALUE_3001_2, VALUE_3000_2 and VALUE_2000_2
     * repeat their base constants the same way.
     */
    public static final int VALUE_101_2 = 101;
    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";
    public static final int VALUE_7002 = 7002;
    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";
    public static final int VALUE_1202 = 1202;
    public static final int VALUE_4_2 = 4;
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final int VALUE_2 = 2;
    public static final int VALUE_1201 = 1201;
    public static final int VALUE_1 = 1;
    public static final String PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
    public static final int VALUE_7001 = 7001;
    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final int VALUE_1204 = 1204;
    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
    public static final int VALUE_30 = 30;
    public static final int VALUE_5000 = 5000;
    /**
     * One of nine constants equal to 1 (VALUE_1 and VALUE_1_2 to VALUE_1_9); VALUE_2 also has
     * nine, VALUE_3 six, and VALUE_4 and VALUE_5 four each.
     */
    public static final int VALUE_1_2 = 1;
    public static final int VALUE_6_2 = 6;
    public static final String QR_CODE_NUMBER_OF_USE = "qr_code_number_of_use";
    public static final String SHORTCUT_ID = "shortcutId";
    public static final int VALUE_5 = 5;
    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    public static final int VALUE_4001 = 4001;
    public static final int VALUE_2_2 = 2;
    public static final int VALUE_9010 = 9010;
    public static final int VALUE_4000 = 4000;
    public static final int VALUE_701 = 701;
    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    /**
     * Third constant equal to 6, after VALUE_6 and VALUE_6_2; VALUE_7, VALUE_8 and VALUE_10 have
     * two each.
     */
    public static final int VALUE_6_3 = 6;
    public static final int VALUE_2_3 = 2;
    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";
    public static final int VALUE_2001 = 2001;
    public static final int VALUE_3_2 = 3;
    public static final int VALUE_3_3 = 3;
    public static final int VALUE_2_4 = 2;
    public static final int VALUE_106 = 106;
    public static final int VALUE_14 = 14;
    public static final int VALUE_9020 = 9020;
    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
    public static final int VALUE_8_2 = 8;
    public static final int VALUE_1_3 = 1;
    public static final int VALUE_2_5 = 2;
    public static final int VALUE_1_4 = 1;
    public static final int VALUE_5_2 = 5;
    public static final int VALUE_3_4 = 3;
    public static final int VALUE_50 = 50;
    public static final int VALUE_3_5 = 3;
    public static final int VALUE_4_3 = 4;
    public static final String COUNT_IS_FIRST_PERMANENT_UNLOCK = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
    public static final String SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final int VALUE_5_3 = 5;
    public static final int VALUE_7 = 7;
    public static final int VALUE_9000 = 9000;
    public static final int VALUE_6000 = 6000;
    public static final String OCR_NUMBER_OF_USE = "ocr_number_of_use";
    /**
     * Mutable and false at start; unlike the constants around it, any code may set it, and its
     * value is lost when the process ends.
     */
    public static boolean pendingFlag;
    public static final int VALUE_2000 = 2000;
    public static final int VALUE_3_6 = 3;
    public static final int VALUE_1_5 = 1;
    public static final int VALUE_2_6 = 2;
    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final int VALUE_5_4 = 5;
    public static final String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";
    public static final int VALUE_10 = 10;
    public static final String IDENTIFY_IMG_DATA = "IDENTIFY_IMG_DATA";
    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    public static final int VALUE_7_2 = 7;
    public static final int VALUE_9 = 9;
    public static final String MEASURE_IS_FIRST_PERMANENT_UNLOCK = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
    public static final int VALUE_3001_2 = 3001;
    public static final String QR_CODE_IS_FIRST_PERMANENT_UNLOCK = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
    public static final int VALUE_9011 = 9011;
    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";
    public static final int VALUE_13 = 13;
    public static final int VALUE_800 = 800;
    public static final int VALUE_3000_2 = 3000;
    public static final String SHORTCUT = "shortcut";
    public static final int VALUE_1_6 = 1;
    public static final int VALUE_9001 = 9001;
    public static final int VALUE_1203 = 1203;
    public static final String SPECIAL_EFFECTS_NUMBER_OF_USE = "special_effects_number_of_use";
    public static final int VALUE_702 = 702;
    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";
    public static final int VALUE_1_7 = 1;
    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    public static final int VALUE_99 = 99;
    public static final int VALUE_10_2 = 10;
    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final int VALUE_2000_2 = 2000;
    public static final int VALUE_1_8 = 1;
    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
    public static final int VALUE_1_9 = 1;
    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";
    public static final int VALUE_2_7 = 2;
    public static final String COUNT_NUMBER_OF_USE = "count_number_of_use";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";
    public static final int VALUE_60 = 60;
    public static final int VALUE_2_8 = 2;
    public static final int VALUE_4_4 = 4;
    public static final int VALUE_9021 = 9021;
    public static final int VALUE_15 = 15;
    public static final String QFQ_INDEX = "QFQ_INDEX";
    public static final String SCAN_BANK_CARD_USE = "SCAN_BANK_CARD_USE";
    public static final int VALUE_2_9 = 2;
    public static boolean initFlag;

    static {
        // Runs once, when the class is first initialized; getSeed only returns a fixed number and
        // touches no field.
        getSeed();
        // This block comes after initFlag's declaration, so it runs after any initializer written
        // on that field and would overwrite it with false.
        initFlag = false;
    }

    /**
     * Ignores all four arguments, including a null s, and returns the same string on every call.
     */
    public static String buildCode(String s, boolean z, float f, long l) {
        return "ckseqhpqhp";
    }

    /**
     * Returns the same int on every call and reads no state.
     */
    public static int getSeed() {
        return -852079599;
    }
}
