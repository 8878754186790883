/*
 * Holds the fixed tables behind the personal-information screens and turns their rows into
 * PersonalInformationEntity lists. COLLECT and SHARE each begin with a header row, so collectList
 * and shareList return that header at index 0, followed by the data rows. detailList builds the
 * same shape by putting DETAIL_HEADER first and then the DETAIL rows whose first cell matches the
 * given name. Every row goes through entity, which pads it to six text fields.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.infolist;

import android.text.TextUtils;

import com.seldelix.new_edit_draw_260128_1842.entitys.PersonalInformationEntity;

import java.util.ArrayList;
import java.util.List;

public final class PersonalInformationData {
    /**
     * These name constants link the tables. The list screen passes the first cell of a COLLECT row
     * as the detail name, and detailList compares it with the first cell of each DETAIL row.
     */
    static final String DEVICE = "设备信息";
    static final String STORAGE = "存储权限/相册图片";
    static final String FEEDBACK = "反馈内容";

    private static final String[][] COLLECT = {
            {"信息名称", "使用目的", "使用场景", "收集方式", "是否必要", "收集情况"},
            {DEVICE, "广告展示与统计分析", "启动应用、浏览页面", "自动获取", "否", "查看详情"},
            {STORAGE, "保存壁纸与画作、导入图片作画", "保存图片、选择图片时", "授权后读取", "否", "查看详情"},
            {FEEDBACK, "处理问题与建议", "提交意见反馈时", "用户主动填写", "否", "查看详情"},
    };

    private static final String[][] SHARE = {
            {"第三方名称", "共享信息", "使用目的", "使用场景", "共享方式", "隐私政策"},
            {"广告SDK", "设备信息、网络信息", "广告投放与效果统计", "展示广告时", "SDK采集", "见其官网"},
            {"DKVideoPlayer视频播放器", "视频地址", "播放绘画视频", "观看视频时", "本机处理，不上传", "开源组件"},
            {"PictureSelector图片选择", "相册图片", "选择图片作画", "导入图片时", "本机处理，不上传", "开源组件"},
    };

    /**
     * Each row has four cells, so its entity gets empty strings in the last two fields. A row's
     * first cell must equal a name constant exactly, because matching is by string equality.
     */
    private static final String[][] DETAIL = {
            {DEVICE, "设备型号、系统版本", "启动应用时", "每次启动1次"},
            {DEVICE, "网络类型", "展示广告时", "按需"},
            {STORAGE, "您选择的图片", "选择图片作画时", "每次选择"},
            {STORAGE, "保存的壁纸与画作", "保存图片时", "每次保存"},
            {FEEDBACK, "您填写的反馈文字", "提交意见反馈时", "每次提交"},
    };

    private static final String[] DETAIL_HEADER = {"信息名称", "收集内容", "收集场景", "收集次数"};

    private PersonalInformationData() {
    }

    public static List<PersonalInformationEntity> collectList() {
        return rows(COLLECT);
    }

    public static List<PersonalInformationEntity> shareList() {
        return rows(SHARE);
    }

    /**
     * Keeps the table's order and includes the header row as an ordinary entity.
     */
    private static List<PersonalInformationEntity> rows(String[][] table) {
        List<PersonalInformationEntity> list = new ArrayList<>();
        for (String[] row : table) {
            list.add(entity(row));
        }
        return list;
    }

    /**
     * Any name with no matching rows, null included, yields only the header row. For example,
     * DEVICE gives the header plus two rows, three entities in all.
     */
    public static List<PersonalInformationEntity> detailList(String name) {
        List<PersonalInformationEntity> list = new ArrayList<>();
        list.add(entity(DETAIL_HEADER));
        for (String[] row : DETAIL) {
            if (TextUtils.equals(row[0], name)) {
                list.add(entity(row));
            }
        }
        return list;
    }

    /**
     * Missing cells become "" and cells past the sixth are dropped. For example, a four-cell
     * DETAIL row maps to (c0, c1, c2, c3, "", "").
     */
    private static PersonalInformationEntity entity(String[] row) {
        String[] t = new String[6];
        for (int i = 0; i < t.length; i++) {
            t[i] = i < row.length ? row[i] : "";
        }
        return new PersonalInformationEntity(t[0], t[1], t[2], t[3], t[4], t[5]);
    }
}
