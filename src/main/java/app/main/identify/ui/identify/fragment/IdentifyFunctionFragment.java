/*
 * Shows a grid of identification features and sends each tap to the matching screen. Arguments
 * from newInstance set a style number, a comma list of type ids and an AI flag. onCreateView reads
 * them and sets up the grid and adapter. It turns the parallel title, type, icon and background
 * tables for that style into GridItem objects and keeps only the requested types, in the requested
 * order. It then gives each item a layout and span before handing the list to the adapter. A tap
 * goes from the adapter listener to onItemClicked, then a camera permission check, then a usage
 * gate backed by MMKV counters, and finally openFeature, which starts the activity or helper for
 * that type.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feature.IdentifyHelper;
import app.feature.ThermalGuide;
import app.feature.TokenManager;
import app.feature.VipManager;

import app.service.ServiceRegistry;

import callback.PermissionCallback;

import vch.qqf.common.utils.Base64Utils;

import app.core.base.ui.fragment.BaseFragment;
import app.module.identify.R;
import gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult.TransformCameraActivity;
import app.pub.identify.ui.widget.decoration.SpanSpacingDecoration;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import app.main.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import app.main.module.ui.module.identify.scan.RedPaperScanActivity;
import app.client.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import com.obnevia.app.feature.app.dialog.thermal.GuideDialog;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionDialog;
import com.app.identify.ui.identify.dialog.AdCommonTipDialog;
import com.app.identify.ui.identify.adapter.IdentifyTypeAdapter;
import weather.app.core.bean.GridItem;

public class IdentifyFunctionFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreateView; both sides must use
     * these same constants or the values come back as defaults.
     */
    private static final String ARG_STYLE_TYPE = "indexStyleType";
    private static final String ARG_TYPE_IDS = "typeIds";
    private static final String ARG_IS_FROM_AI = "isFromAi";
    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    /**
     * Filtered, ordered list handed to the adapter; it is created on the first loadItems and
     * cleared, not replaced, on later calls, so the adapter keeps the same list object.
     */
    private List<GridItem> items;
    /**
     * Used when the fragment has no arguments or lacks the key; 2, like any value other than 3 to
     * 6, falls through to the v2 tables and the v2 layout.
     */
    private int styleType = 2;

    /**
     * Comma-separated type numbers such as "1,7"; null or empty leaves the grid with no items at
     * all.
     */
    private String typeIds;
    private CameraPermissionDialog cameraPermissionDialog;
    private AdCommonTipDialog usageTipDialog;
    /**
     * Only affects the generic scan types in openFeature, choosing between the cached and default
     * type arrays held by IdentifyHelper.
     */
    private boolean isFromAi;
    /**
     * Parallel with itemTypes: index i holds the title of the item whose type is itemTypes[i], so
     * index 0 is the measure title for type 7. It is not final because style 5 replaces it with a
     * longer copy.
     */
    private int[] titleIds = new int[]{
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };
    /**
     * Type codes that the whole click path switches on; the position here only selects the table
     * index, not the display order. Style 5 swaps in a 14-entry copy ending in 13 and 14.
     */
    private int[] itemTypes = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};

    // v2版本图标资源
    private final int[] iconsV2 = {
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };

    // v2版本背景资源
    private final int[] bgV2 = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    // v3版本图标资源
    private final int[] iconsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3
    };

    // v3版本背景资源
    private final int[] bgV3 = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Style 4 icons; this style has no background table, so bgs stays null for it and no
     * background id is set on its items.
     */
    private final int[] iconsV4 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4
    };

    // v5版本图标资源
    private final int[] iconsV5 = {
            0, // 测量项不显示图标，使用自定义背景
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0, // 扫描计数 (12) - 不设置图标
            0, // 拍照领红包 (13) - 不设置图标
            0, // 模拟热成像仪 (14) - 不设置图标
    };

    // v5版本背景资源
    private final int[] bgV5 = {
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, // 普通白色圆角背景
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg, // 渐变背景
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg, // 渐变背景
            R.drawable.pub_identify_4_count_object_bg_v5, // 计数物品背景
            0, // 拍照领红包 (13) - 不设置背景
            R.drawable.pub_identify_4_thermal_img_bg_v5, // 显示模拟热成像仪背景
    };

    // v6简约模式图标资源
    private final int[] iconsV6 = {
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6
    };

    // v6简约模式背景资源（渐变背景）
    private final int[] bgV6 = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,     // 测量距离 - 蓝色
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,   // 二维码 - 绿色
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,     // 图文识别 - 蓝色
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,   // 识果 - 黄色
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,   // 识花 - 绿色
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,   // 识动物 - 粉色
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,   // 识车 - 紫色
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,   // AI画画 - 紫色
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,   // 换脸变老 - 粉色
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,     // X光透视 - 蓝色
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,   // 测量人体温度 - 绿色
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff      // 识别统计 - 蓝色
    };

    /**
     * Stores the three values in the argument Bundle so they come back with the fragment when the
     * system re-creates it, rather than living only in fields.
     */
    public static IdentifyFunctionFragment newInstance(int styleType, String typeIds, boolean isFromAi) {
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_STYLE_TYPE, styleType);
        args.putString(ARG_TYPE_IDS, typeIds);
        args.putBoolean(ARG_IS_FROM_AI, isFromAi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean canShowToolbar() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: style 2, null typeIds (so an empty
        // grid) and isFromAi false.
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_STYLE_TYPE, 2);
            typeIds = getArguments().getString(ARG_TYPE_IDS);
            isFromAi = getArguments().getBoolean(ARG_IS_FROM_AI);
        }

        // Order matters: the RecyclerView must be found before the grid is configured, the adapter
        // must exist before setupItems hands it the list, and loadItems must fill items before
        // setupItems walks them.
        bindViews();
        setupRecyclerView();
        loadItems();
        setupItems();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Style 4 uses three columns with 10dp spacing, style 6 two columns with 10dp, every other
        // style two columns with 15dp. The spans set in setupItems match these column counts: 3
        // for style 4 and 2 elsewhere.
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new SpanSpacingDecoration(
                    SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new SpanSpacingDecoration(
                        SizeUtils.dp2px(10), 2));
            }else {
                recyclerView.addItemDecoration(new SpanSpacingDecoration(
                        SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter reports only the clicked type code, which becomes the tag carried through
        // the permission check, the usage gate and openFeature.
        adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.TypeClickListener() {
            @Override
            public void onTypeClick(int type) {
                onItemClicked(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds one GridItem for each table index of the current style, then copies the requested
     * ones into items in the order given by typeIds.
     */
    private void loadItems() {
        List<GridItem> allItems = new ArrayList<>();

        int[] icons;
        int[] bgs = null;

        if (styleType == 3) {
            icons = iconsV3;
            bgs = bgV3;
        } else {
            // 根据styleType选择版本
            if (styleType == 4) {
                icons = iconsV4;
                bgs = null;
            } else if (styleType == 5) {
                // Arrays.copyOf pads both arrays from 12 to 14 entries with zeros. The last two
                // slots are then filled, so index 12 becomes type 13 with the red envelope title
                // and index 13 becomes type 14 with the thermal title, matching the lengths of
                // iconsV5 and bgV5.
                int[] typesV5 = Arrays.copyOf(itemTypes, iconsV5.length);
                int[] typesName = Arrays.copyOf(titleIds, iconsV5.length);
                typesName[typesName.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
                typesV5[typesV5.length - 2] = 13;
                typesName[typesName.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
                typesV5[typesV5.length - 1] = 14;
                // Replacing the fields makes the loop below run 14 times for this style instead of
                // 12, and later reads of itemTypes and titleIds see the longer arrays.
                itemTypes = typesV5;
                titleIds = typesName;
                icons = iconsV5;
                bgs = bgV5;
            } else if (styleType == 6) {
                icons = iconsV6;
                bgs = bgV6;
            } else {
                // 使用默认v2版本
                icons = iconsV2;
                bgs = bgV2;
            }
        }

        // Every table used here must have at least itemTypes.length entries, because icons[i],
        // titleIds[i] and bgs[i] are read with the same index as the type.
        for (int i = 0;i < itemTypes.length;i++) {
            GridItem item = new GridItem(
                    itemTypes[i],
                    getResources().getString(titleIds[i]),
                    icons[i]);
            // For type 13 the title string is passed through Base64Utils.decodeStr, and the result
            // replaces the title given to the constructor just above.
            if (itemTypes[i]  == 13) {
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleIds[i])));
            }
            // Null only for style 4; every other style's background table has one entry per type.
            if (bgs != null) {
                item.setBgResId(bgs[i]);
            }
            allItems.add(item);
        }

        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing keeps a repeated call from appending a second copy of each requested item.
        items.clear();

        // Output order follows typeIds, not the tables, so "1,7" yields the QR code item and then
        // the measure item. A repeated id adds the same GridItem object twice, an id with no match
        // adds nothing, and blank pieces such as the middle of "1,,7" are skipped.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                String[] typeArray = typeIds.split(",");
                for (int i = 0; i < typeArray.length; i++) {
                    if (StringUtils.isEmpty(typeArray[i])) {
                        continue;
                    }
                    int type = Integer.parseInt(typeArray[i]);
    
                    for (GridItem item : allItems) {
                        if (item.getType() == type) {
                            items.add(item);
                        }
                    }
                }
            } catch (Exception exception) {
                // A non-numeric piece throws NumberFormatException. Items matched before it stay
                // in the list, and everything after it in the string is ignored.
                exception.printStackTrace();
            }
        }

    }

    /**
     * Gives each filtered item a row layout and span for the current style. It then passes the
     * list to the adapter and checks the three access tokens.
     */
    private void setupItems() {
        for (GridItem item : items) {
            if (styleType == 4) {
                // In the three-column grid, a span of 3 makes the measure item fill a whole row
                // with its own measure layout; other items take one column each.
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // v5版本特殊布局处理
                if (item.getType() == 7) {
                    // The measure item fills a two-column row and shows an image title. The width
                    // percent and ratio string are stored on the item for the layout to size that
                    // title image.
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true); // 标记使用图片背景
                    item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5); // 测量距离标题图片
                    item.setTitleWidthPercent(0.256f);
                    item.setTitleAspectRatio("h,189:43");
                    item.setDesc(getString(R.string.pub_identify_measure_desc_v5)); // 测量距离描述
                } else if (item.getType() == 12 || item.getType() == 14 || item.getType() == 15) {
                    // 扫描计数和热成像使用图片背景
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    // Types 12 and 14 share the image-title layout but get their own title image,
                    // width percent, ratio and description; 12 uses the same 0.256 width and
                    // 189:43 ratio as measure.
                    if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5); // 标题图片
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5)); // 描述
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5); // 标题图片
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc)); // 描述
                    }
                } else if (item.getType() == 13) {
                    // 拍照领红包描述
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                    // As with the title in loadItems, the type 13 description goes through
                    // Base64Utils.decodeStr before it is stored on the item.
                    item.setDesc(Base64Utils.decodeStr(getString(R.string.pub_identify_get_red_envelope_desc)));
                } else if (item.getType() == 8 ||
                        item.getType() == 11) {
                    // X光透视和测量人体温度特殊布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                    // Only types 8 and 11 reach this branch, so desc is always set by one of the
                    // two checks below. These items keep their default span, taking one column.
                    String desc = null;
                    if (item.getType() == 8) {
                        desc = getString(R.string.pub_identify_x_ray_desc);
                    } else if (item.getType() == 11) {
                        desc = getString(R.string.pub_identify_temperature_measure_desc);
                    }
                    item.setDesc(desc);
                } else if (item.getType() == 9) {
                    // 换脸变老描述
                    item.setSpan(2);
                    // Face age change gets a full row and its own layout, while the remaining
                    // style 5 types fall to the common single-column layout.
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                } else {
                    // 其他普通类型使用通用布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            }else if (styleType == 6) {
                // v6简约模式布局处理
                item.setSpan(2);
                // Style 6 gives every item span 2, so in its two-column grid each item fills a
                // whole row.
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // 默认v2版本处理，检查测量项
                if (item.getType() == 7) {
                    // In the default style only the measure item spans both columns; all others
                    // sit two per row.
                    item.setSpan(2);
                }
                // 使用v2版本布局
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }

        // A guard for the case where setupItems runs before setupRecyclerView has created the
        // adapter.
        if (adapter != null) {
            adapter.setItems(items);
        }

        // Token ids 1, 2 and 3 are each checked and fetched on their own every time items are set
        // up, with null passed as the second argument of each fetch.
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().needsRefresh(3)) {
            TokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * 开启相机功能
     */
    private void onItemClicked(int tag) {
        // -1 is ignored outright. Type 1 skips the camera check and goes straight to the usage
        // gate, while every other type needs the camera permission first.
        if (tag == -1) return;

        if (tag == 1) {
            checkUsageLimit(tag);
        } else {
            if (isCameraGranted()) {
                checkUsageLimit(tag);
            } else {
                // The permission dialog calls back into onItemClicked with the same tag, so a
                // grant re-runs this check and then continues to checkUsageLimit.
                requestCameraPermission(tag);
            }
        }
    }

    private boolean isCameraGranted() {
        // Passes the string "CAMERA" as-is to PermissionUtils.isGranted.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Maps a type to its MMKV counter key. Types sharing a key share one counter: 3, 4, 5 and 6
     * all read the picture key, and 9 and 10 read the effects key. Types with no key, such as 8,
     * 11, 13 and 14, leave sp null and skip the gate.
     */
    private void checkUsageLimit(int type) {
        String sp = null;
        switch (type) {
            case 12:
                sp = "count_number_of_use";
                break;
            case 1:
                sp = "qr_code_number_of_use";
                break;
            case 2:
                sp = "ocr_number_of_use";
                break;
            case 7:
                sp = "measure_number_of_use";
                break;
            case 3:
            case 5:
            case 4:
            case 6:
                sp = "pic_identify_number_of_use";
                break;
            case 9:
            case 10:
                sp = "special_effects_number_of_use";
                break;
        }

        // The gate applies only when a key exists, the device service reports the network ready
        // and VIP is not active; in every other case the feature opens directly.
        if (!StringUtils.isEmpty(sp) && ServiceRegistry.getDeviceInfoService().isNetworkReady()) {
            if (!VipManager.getInstance().isVipActive()) {
                // The counter defaults to 0 when the key is absent and is only read here, never
                // written.
                int count = MMKV.defaultMMKV().decodeInt(sp, 0);
                // Counts 2, 3 and -1 pass through to openFeature. Any other value, for example 0,
                // 1 or 4, shows the tip dialog and returns. A key never written reads as 0 and
                // therefore shows the dialog.
                if ((count < 2 || count > 3) && count != -1)  {
                    showUsageDialog(type);
                    return;
                }
            }
        }

        openFeature(type);
    }

    /**
     * The dialog and its listener are created once and reused. Both callbacks lead to openFeature
     * with the type the dialog reports rather than one captured here, so later calls with a
     * different type still open the right feature.
     */
    private void showUsageDialog(int type) {
        if (usageTipDialog == null) {
            usageTipDialog = new AdCommonTipDialog();
            usageTipDialog.setListener(new AdCommonTipDialog.Listener() {
                @Override
                public void onFunctionUnlocked(int type) {
                    openFeature(type);
                }

                @Override
                public void onThinkAgain(int type) {
                    openFeature(type);
                }
            });
        }

        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added, so repeated taps do not stack a second copy.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !usageTipDialog.isAdded()) {
            usageTipDialog.showWithType(getChildFragmentManager(), type);
        }
    }

    /**
     * Dispatches on the type code; each branch starts one screen or helper, and anything unmatched
     * falls to the typed scan at the end.
     */
    private void openFeature(int type) {
        if (type == 1) {
            startActivity(new Intent(getContext(), QrCodeIndexActivity.class));
        } else if (type == 10 || type == 9) {
            // AI画画和换脸变老传递类型参数
            TransformCameraActivity.start(getContext(), type);
        } else if (type == 7) {
            IdentifyHelper.getInstance().openSensorActivity(getContext(), true);
        } else if (type == 8) {
            IdentifyHelper.getInstance().openFunctionPage(getContext());
        } else if (type == 11) {
            startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
        } else if (type == 12) {
            IdentifyHelper.getInstance().openHelpPage(getContext());
        } else if (type == 13) {
            startActivity(new Intent(getContext(), RedPaperScanActivity.class));
        } else if (type == 14) {
            // 模拟热成像仪
            if (ThermalGuide.getInstance().shouldShowGuide()) {
                GuideDialog guideDialog = new GuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                    guideDialog.show(getChildFragmentManager(), "thermalImageGuide");
                }
            } else {
                ThermalGuide.getInstance().launchGuide(getContext(), true);
            }
        } else if (type == 2) {
            OcrCameraActivity.start(getContext());
        } else {
            // 根据标记获取正确的typeIds
            int[] typesToUse = isFromAi ? IdentifyHelper.cachedTypeIds : IdentifyHelper.defaultTypeIds;
            IdentifyHelper.getInstance().startTypedScan(getContext(), type, typesToUse);
        }
    }

    /**
     * The dialog object is reused, but its callback is replaced on each call so that it carries
     * the latest tag; a denial simply does nothing.
     */
    private void requestCameraPermission(final int tag) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }

        cameraPermissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    onItemClicked(tag);
                }
            }
        });

        // The same attachment and not-already-added guards as the usage dialog keep repeated taps
        // from showing the permission dialog twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

}
