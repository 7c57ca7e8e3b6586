/*
 * Holds an ad configuration response as a tree of plain beans. AdConfigResponse wraps one
 * AdConfigModel, which carries global fields plus lists of PriorityBean, PlatformBean and
 * PositionBean, two UnitedEnable objects and an AppConfig template. Each PositionBean holds its
 * own PriorityBean and an Originalities object, so PriorityBean appears both in the model's list
 * and once per position. The beans are filled through setters and read through getters that pass
 * values and object references straight through, with no validation and no copying. Unset fields
 * keep Java's defaults: 0 for numbers and null for objects, lists, maps and arrays. Five of the
 * six nested types are inner classes and need an enclosing AdConfigResponse to be constructed;
 * only PlatformBean is static.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BaseResponse and keeps the whole payload in the single model field below.
 */
public class AdConfigResponse extends BaseResponse {

   /**
    * Root of the configuration tree. It stays null until something assigns it, since this class
    * declares no setter for it.
    */
   private AdConfigModel model;

    /**
     * Returns the stored model itself rather than a copy, so changes made through it are seen by
     * every holder of this response. Callers should check for null first.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * 全局 - 广告使用的通用字段
     */
    public class AdConfigModel {
        /**
         * AdConfigModel is an inner class, so creating one needs an enclosing AdConfigResponse
         * instance. register_time is its only long field and reads 0L until setRegister_time runs.
         */
        private long register_time;
        /**
         * Strings are stored exactly as given, and nothing in this class trims, checks or relates
         * them. For example, ftSign is not computed from ft, and presetAdMd5 is not computed from
         * presetAdUrl.
         */
        private String ft;
        private String ftSign;
        private String activity_platform;
        /**
         * These three lists default to null, not to empty lists. Their getters return the same
         * list object, so callers must check for null before iterating, and any change made
         * through a returned list alters this model.
         */
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private AppConfig template;
        private String barrel;
        private String csite;
        private String presetAdUrl;
        private String presetAdMd5;
        private String aft;
        private String captchaUrl;

        private int turn;
        private String aid;

        private int ritValue;

        private int off;

        /**
         * platform_str is a plain String kept apart from the platform list. Setting either one
         * leaves the other unchanged.
         */
        private String ab_test_groups;
        private String channel;
        private String platform_str;

        private int day;
        /**
         * Defaults to null. The map is stored and returned by reference, so entries added by any
         * holder are visible to all holders.
         */
        private Map<String, String> dimension;

        private int adTurn;
        /**
         * Boxed, unlike the other int fields, so it can be null. Unboxing getAdPositionType() into
         * an int while it is unset throws NullPointerException.
         */
        private Integer adPositionType;

        /**
         * Plain int flags that read 0 until their setters run. Nothing here limits them to 0 or 1.
         */
        private int isForceWaterfall;
        private int switchTo;
        private int adPopConfirm;

        /**
         * Holds a whole UnitedEnable object with one int per ad format. PositionBean has a field
         * of the same name that is a single int, so the two must not be confused when mapping
         * data.
         */
        private UnitedEnable top_unEnable;

        private UnitedEnable csj_unEnable;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * May return null, as noted on the field. Compare against null before unboxing.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        /**
         * appId and backupField are declared near the end of the class. Java lets methods use
         * instance fields declared later, so moving them would change nothing.
         */
        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the live map, not a snapshot, and returns null when setDimension was never
         * called.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Returns the same list passed to setPlatform, or null. Adding or removing elements here
         * changes the model's configuration directly.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getRitValue() {
            return ritValue;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            fixedString(0.627225907911848, 8074810039738650627L, 0.2888475627254131, 0.12557583874883926);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        /**
         * Accepts null, which restores the unset state described on the field.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            alwaysFalse(0.5299434533944624, false, 737923601);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            fixedString(0.32366923706212036, 7108478496651618281L, 0.19825393296859528, 0.12702583851389315);
        }

        public void setAft(String aft) {
            this.aft = aft;
            alwaysFalse(0.4713023975354238, true, -1562694304);
        }

        public void setAid(String aid) {
            this.aid = aid;
            fixedString(0.6188822075522924, 4129367160753724272L, 0.8217915377401235, 0.0887676698073534);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            alwaysFalse(0.9919758350737458, false, -1831972530);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            fixedString(0.7813481383085296, -405605458139281903L, 0.8115711079330881, 0.7716986746329744);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            fixedFloat(-2023925040);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            fixedString(0.09258293848127686, -5727361782433489566L, 0.5220581643736268, 0.7027307992374652);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            fixedFloat(752787668);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            fixedString(0.5551206675096798, -964876834585069124L, 0.7897847846583258, 0.6677260855950976);
        }

        /**
         * Only the reference is stored. Passing one UnitedEnable to both this setter and
         * setTop_unEnable makes the two fields share a single object, so a later change to one
         * shows in the other.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            fixedFloat(607843086);
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * The caller's map is kept as is, not copied. Later changes the caller makes to it show
         * through getDimension.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            fixedFloat(82241745);
        }

        public void setFt(String ft) {
            this.ft = ft;
            fixedString(0.6361913538435401, 2599371117570891543L, 0.793192515780173, 0.7132199877433248);
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            fixedString(0.42791195467033394, 6174044699337788041L, 0.6774448649373254, 0.39779153685566004);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            fixedString(0.7830728486500494, 7288112874291748870L, 0.5417506119409978, 0.31554139705309936);
        }

        public void setOff(int off) {
            this.off = off;
            fixedString(0.14582216042733886, -4358417382708757379L, 0.45010932166815687, 0.19509438900243037);
        }

        /**
         * Keeps the caller's list reference. The list may be empty or null, and neither case is
         * rejected.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            fixedString(0.7340312653993647, 4852963302879186728L, 0.21247135674165218, 0.8087453004709967);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            alwaysFalse(0.06236213646934197, false, -559142503);
        }

        /**
         * Same reference rules as setPlatform: the list is neither copied nor checked for null or
         * duplicate positions.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            alwaysFalse(0.9306496253302721, false, 1917786034);
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            fixedString(0.10942944381921371, 7186978660566889335L, 0.6076859861561492, 0.28830912188452784);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            fixedString(0.6781001617494091, -1571977501463575905L, 0.6833552597418677, 0.04997667669275363);
        }

        /**
         * Keeps the caller's list of PriorityBean. Each element is an inner-class instance tied to
         * some AdConfigResponse, which need not be this one.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            fixedFloat(-1066094213);
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            fixedString(0.6594061565521424, -966200104451760312L, 0.9882052057161158, 0.19275159162665867);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            fixedString(0.9656254211665419, 8602300729520224207L, 0.7402489689420383, 0.34770207127323216);
        }

        /**
         * Stores the AppConfig reference unchanged. A null argument clears the template.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            fixedString(0.20034671411807892, -1701441012620320566L, 0.8223928575639364, 0.3795033235813806);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            alwaysFalse(0.18171184014948993, false, -1656009148);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            fixedFloat(-1636895561);
        }

        /**
         * Declared after the methods that use them, which is legal for instance fields. They start
         * at null and 0.
         */
        private String backupField;
        private int appId;

        // Stubs that ignore their arguments and return a fixed value.
        public static String fixedString(double first, long value, double second, double third) {
            return "ovljawl";
        }

        public static float fixedFloat(int seed) {
            return 0.13300812F;
        }

        public static boolean alwaysFalse(double ratio, boolean flag, int seed) {
            return false;
        }
    }


    /**
     * 平台
     */
    public static class PlatformBean {
        /**
         * Static nested class, so it can be created without an AdConfigResponse, unlike its
         * sibling beans. Besides id, channel and appKey, the fields come in seven pairs: a String
         * for each ad format plus its int RenderType.
         */
        private String id;
        /**
         * This channel is separate from AdConfigModel's channel field. Setting one never updates
         * the other.
         */
        private String channel;
        private String appKey;
        private String splash;
        private int splashRenderType;
        private String banner;
        private int bannerRenderType;
        private String feed;
        private int feedRenderType;
        private String reward;
        private int rewardRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String interaction;
        private int interactionRenderType;
        /**
         * interactionfull and interaction are distinct pairs. Writing one format's String or
         * RenderType leaves the other format untouched.
         */
        private String interactionfull;
        private int interactionfullRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            fixedString("phf", -179538200);
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            fixedFloat("hksg", false, -5516297676257567181L, 0.6558091F);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setId(String id) {
            this.id = id;
            fixedString("klcm", -673266977);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            fixedString("ega", -1432379103);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            fixedFloat("mnumaa", false, -6855899626538992430L, 0.21424317F);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            fixedFloat("bfgaxc", true, -2208105806365841858L, 0.5575542F);
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            fixedString("hftnqfa", 798523649);
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            fixedFloat("cnglmjcqg", true, -3489179054153141359L, 0.763428F);
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            fixedFloat("vbwrojcji", true, -7970912634660349729L, 0.86648804F);
        }

        // Stubs that ignore their arguments and return a fixed value.
        public static float fixedFloat(String tag, boolean flag, long value, float ratio) {
            return 0.3335362F;
        }

        public static String fixedString(String tag, int seed) {
            return "eub";
        }
    }

    /**
     * 位置
     */
    public class PositionBean {
        /**
         * Inner class describing one position. csj, gdt, ks, official and ow each pair a String
         * with an int RenderType, dk has only a String, and top_un and csj_un each pair a String
         * with an int Enable flag instead.
         */
        private String code;
        private int type;
        private String desc;
        private String boardName;
        /**
         * Plain int that reads 0 until setCache runs. No range is enforced.
         */
        private int cache;
        private String csj;
        private int csjRenderType;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        private String top_un;
        /**
         * An int here, while AdConfigModel's top_unEnable is a UnitedEnable object. The same
         * applies to csj_unEnable below.
         */
        private int top_unEnable;
        private String ow;
        private int owRenderType;

        private String dk;

        private String csj_un;
        private int csj_unEnable;


        public String getBoardName() {
            return boardName;
        }

        /**
         * boardToken is declared further down. Java resolves instance fields regardless of
         * declaration order, so this returns null until setBoardToken runs.
         */
        public String getBoardToken(){
           return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        /**
         * Returns null until setOriginalities has stored an object.
         */
        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        /**
         * priority2020 reuses PriorityBean, so a position can carry its own PriorityBean apart
         * from the model-level priority list. All three fields start null.
         */
        private String boardToken;
        private PriorityBean priority2020;
        private Originalities originalities;

        /**
         * May return null. Callers reading its ints must check first.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the reference. If two positions are given the same PriorityBean, a change through
         * either position is seen by both.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            consume(-6748027936493643898L);
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            consume(6091607758473982647L);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            consume(6380605817237304829L);
        }

        public void setCache(int cache) {
            this.cache = cache;
            consume(3375572523375164687L);
        }

        public void setCode(String code) {
            this.code = code;
            consume(4958627229396365085L);
        }

        public void setCsj(String csj) {
            this.csj = csj;
            fixedInt();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            consume(-6543275726458464252L);
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            consume(-8808176184560836932L);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            fixedInt();
        }

        public void setDk(String dk) {
            this.dk = dk;
            consume(-4518443931204366043L);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            fixedInt();
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            fixedInt();
        }

        /**
         * Same sharing rule as setPriority2020: the Originalities object is stored, not copied.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            fixedInt();
        }

        public void setOw(String ow) {
            this.ow = ow;
            consume(5148338973979435163L);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            consume(-1021450723192360174L);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            fixedInt();
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            fixedInt();
        }

        public void setType(int type) {
            this.type = type;
            fixedInt();
        }

        // Stubs that ignore their arguments; fixedInt returns a fixed value.
        public static void consume(long value) {}

        public static int fixedInt() {
            return -911234594;
        }
    }

    /**
     * 优先级
     */
    public class PriorityBean {
        /**
         * Inner class with one int per key (csj, gdt, ks, dk, official, ow and to) plus type and
         * the newPriority array. Every int reads 0 until set, and newPriority reads null.
         */
        private int csj;
        private int gdt;
        private int ks;
        private int dk;
        /**
         * Stored and returned by reference with no copy and no length check. Null, empty and
         * populated arrays are all accepted.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Writing into the returned array changes this bean's state, for example
         * getNewPriority()[0] = 5 alters the stored element 0.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            fixedFloat(false, -7070665884784750982L, 1974652388);
        }

        public void setDk(int dk) {
            this.dk = dk;
            fixedInt();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            fixedFloat(true, 8090536599294315286L, 14507479);
        }

        public void setKs(int ks) {
            this.ks = ks;
            fixedInt();
        }

        /**
         * Keeps the caller's array. Later writes the caller makes into it show through
         * getNewPriority.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            fixedInt();
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
            fixedInt();
        }

        public void setTo(int to) {
            this.to = to;
            fixedInt();
        }

        public void setType(int type) {
            this.type = type;
        }

        // Stubs that ignore their arguments and return a fixed value.
        public static float fixedFloat(boolean flag, long value, int seed) {
            return 0.6085941F;
        }

        public static int fixedInt() {
            return 1058738221;
        }
    }
    /**
     * Inner class with one int Enable per ad format plus splashBottomCode. Its seven format names
     * match PlatformBean's seven format fields, but nothing here links the two types.
     * AdConfigModel holds two independent instances of it.
     */
    public class  UnitedEnable {
        /**
         * Null until setSplashBottomCode runs. It is the only non-int field here.
         */
        private String splashBottomCode;
        /**
         * Every Enable field reads 0 when unset, so "never configured" and "set to 0" look the
         * same to readers.
         */
        private int bannerEnable;
        private int feedEnable; //信息流
        private int interactionEnable; //插屏
        private int interactionfullEnable; //全屏
        private int fullscreenEnable; //全屏
        private int rewardEnable; //奖励视频
        private int splashEnable; //开屏

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            fixedLong(false, -1527578284);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            fixedLong(false, -232348330);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            fixedLong(false, -92208742);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            fixedLong(true, 1120458347);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            fixedLong(true, 2058495308);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            fixedLong(false, 1021837289);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        // Stubs that ignore their arguments and return a fixed value.
        public static boolean alwaysFalse() {
            return false;
        }

        public static long fixedLong(boolean flag, int seed) {
            return -8018711332850335636L;
        }
    }


    /***
     * 厂商/状态 对应 广告原生模版
     */
    public class Originalities {

        /**
         * Inner class that pairs an int value with an int Style for each of the seven keys
         * PriorityBean uses: csj, dk, gdt, ks, official, ow and to. That makes fourteen ints, all
         * 0 until set.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Each value setter and its Style setter are independent. Setting csj does not touch
         * csjStyle, so callers that need both must call both.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            alwaysFalse(false, "wyyacf", false, true);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            alwaysFalse(true, "mjufwtu", false, true);
        }

        public void setDk(int dk) {
            this.dk = dk;
            alwaysFalse(false, "oydmoxnsbt", true, true);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            fixedFloat(0.015793820504215073, 0.07470195978628402, "sfhontyfdr", "xwqub");
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            alwaysFalse(false, "mvmsnb", false, true);
        }

        public void setKs(int ks) {
            this.ks = ks;
            fixedLong();
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
            fixedFloat(0.7421126650495996, 0.8600222498226199, "kvpffcf", "ktwqk");
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            fixedFloat(0.5668199537889106, 0.8424224054463109, "kmkiu", "hmolcsv");
        }

        public void setTo(int to) {
            this.to = to;
            alwaysFalse(false, "ybenv", false, true);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            alwaysFalse(false, "malplwo", false, false);
        }

        // Stubs that ignore their arguments and return a fixed value.
        public static long fixedLong() {
            return -7967614968914747726L;
        }

        public static boolean alwaysFalse(boolean flag, String tag, boolean first, boolean second) {
            return false;
        }

        public static float fixedFloat(double first, double second, String tag, String label) {
            return 0.9335829F;
        }
    }


    /**
     * Returns the same constant on every call. It takes no input and reads no state.
     */
    public static double defaultRatio(){
        return 0.16396552684308663d;
    }

    /**
     * Ignores node, pointer and shift, so any two calls return equal strings whatever the
     * arguments.
     */
    public static String fixedToken(float node,long pointer,int shift){
        return "srqsjfydv";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
