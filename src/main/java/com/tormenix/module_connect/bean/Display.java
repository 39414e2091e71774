/*
 * Holds the screen configuration for several connection modes as plain String properties, grouped
 * by kind (add-button and help-button labels, help, video and icon URLs, headings, memo and tip
 * texts, tip icons, next-button and confirm texts) and split within each kind by a mode prefix
 * such as ap, ez, qc or wc. Every method only writes or reads one field, so nothing is checked,
 * trimmed or defaulted, and each value stays null until its setter runs. The object is
 * Serializable, and SchemeItem holds one instance in its display field, so the two are serialized
 * together.
 */
package com.tormenix.module_connect.bean;

import java.io.Serializable;

/**
 * 配网各模式界面的文案、图标与链接配置
 */
public class Display implements Serializable {

    /**
     * Assigns the reference unchanged, so null or an empty string is stored as is. A later call
     * simply overwrites the earlier value, which means the last setter call wins.
     */
    public void setTitle_qc_1(String title_qc_1) {
        this.title_qc_1 = title_qc_1;
    }

    /**
     * Returns null for a Display made with the implicit no-argument constructor until
     * setTitle_qc_1 runs, so callers that put the text on screen must handle that case.
     */
    public String getTitle_qc_1() {
        return title_qc_1;
    }

    /**
     * Accessor names keep the field's underscores and raise only its first letter (iconUrl_ap_2
     * gives getIconUrl_ap_2 and setIconUrl_ap_2). Renaming the field means renaming both methods
     * to keep the pair matched.
     */
    public void setIconUrl_ap_2(String iconUrl_ap_2) {
        this.iconUrl_ap_2 = iconUrl_ap_2;
    }

    public String getIconUrl_ap_2() {
        return iconUrl_ap_2;
    }

    /**
     * The ap, ez and qc title families each run from _1 to _3, with the same prefixes and numbers
     * as the iconUrl families, so title_qc_3 and iconUrl_qc_3 share a suffix.
     */
    public void setTitle_qc_3(String title_qc_3) {
        this.title_qc_3 = title_qc_3;
    }

    public String getTitle_qc_3() {
        return title_qc_3;
    }

    public void setTitle_qc_2(String title_qc_2) {
        this.title_qc_2 = title_qc_2;
    }

    public String getTitle_qc_2() {
        return title_qc_2;
    }

    public void setIconUrl_ap_3(String iconUrl_ap_3) {
        this.iconUrl_ap_3 = iconUrl_ap_3;
    }

    public String getIconUrl_ap_3() {
        return iconUrl_ap_3;
    }

    public void setQcScanTitle(String qcScanTitle) {
        this.qcScanTitle = qcScanTitle;
    }

    public String getQcScanTitle() {
        return qcScanTitle;
    }

    /**
     * With qcMemoText, each of the eight prefixes (ap, ez, wc, bt, null, qc, gprs, zigsub) has a
     * MemoText field, so a lookup across all prefixes finds one for each.
     */
    public void setQcMemoText(String qcMemoText) {
        this.qcMemoText = qcMemoText;
    }

    public String getQcMemoText() {
        return qcMemoText;
    }

    /**
     * Only the ap, qc and wc prefixes have a TipConfirm property. There is no such field for ez,
     * bt, gprs, zigsub or null, so code reading confirm texts by prefix can find only these three.
     */
    public void setWcTipConfirm(String wcTipConfirm) {
        this.wcTipConfirm = wcTipConfirm;
    }

    public String getWcTipConfirm() {
        return wcTipConfirm;
    }

    /**
     * AddBtText fields exist for null, ez, ap, zigsub, bt, wc and gprs in one block, and for qc in
     * the final block, eight in all. Where a field is declared in the class changes nothing about
     * how it is stored.
     */
    public void setWcAddBtText(String wcAddBtText) {
        this.wcAddBtText = wcAddBtText;
    }

    public String getWcAddBtText() {
        return wcAddBtText;
    }

    public void setWcTip(String wcTip) {
        this.wcTip = wcTip;
    }

    public String getWcTip() {
        return wcTip;
    }

    /**
     * qcVoiceTips and qcVoiceBtn have no counterpart under any other prefix; like the rest, they
     * are stored without any check.
     */
    public void setQcVoiceTips(String qcVoiceTips) {
        this.qcVoiceTips = qcVoiceTips;
    }

    public String getQcVoiceTips() {
        return qcVoiceTips;
    }

    public void setQcHelpBtText(String qcHelpBtText) {
        this.qcHelpBtText = qcHelpBtText;
    }

    public String getQcHelpBtText() {
        return qcHelpBtText;
    }

    /**
     * Kept as text only: nothing here checks that the value is a URL, loads it, or tells a GIF
     * from another file type.
     */
    public void setQcScanGifUrl(String qcScanGifUrl) {
        this.qcScanGifUrl = qcScanGifUrl;
    }

    public String getQcScanGifUrl() {
        return qcScanGifUrl;
    }

    public void setIconUrl_ez_2(String iconUrl_ez_2) {
        this.iconUrl_ez_2 = iconUrl_ez_2;
    }

    public String getIconUrl_ez_2() {
        return iconUrl_ez_2;
    }

    /**
     * Setting wcMemoText leaves wcTip and every other field untouched, because no setter derives,
     * copies or clears any other field.
     */
    public void setWcMemoText(String wcMemoText) {
        this.wcMemoText = wcMemoText;
    }

    public String getWcMemoText() {
        return wcMemoText;
    }

    /**
     * Each of the eight prefixes has both a TipIconUrl and a Tip2IconUrl property, sixteen tip
     * icon fields in all. Filling wcTipIconUrl does not fill wcTip2IconUrl.
     */
    public void setWcTipIconUrl(String wcTipIconUrl) {
        this.wcTipIconUrl = wcTipIconUrl;
    }

    public String getWcTipIconUrl() {
        return wcTipIconUrl;
    }

    public void setIconUrl_ez_3(String iconUrl_ez_3) {
        this.iconUrl_ez_3 = iconUrl_ez_3;
    }

    public String getIconUrl_ez_3() {
        return iconUrl_ez_3;
    }

    public void setEzTip2IconUrl(String ezTip2IconUrl) {
        this.ezTip2IconUrl = ezTip2IconUrl;
    }

    public String getEzTip2IconUrl() {
        return ezTip2IconUrl;
    }

    public void setQcTipIconUrl(String qcTipIconUrl) {
        this.qcTipIconUrl = qcTipIconUrl;
    }

    public String getQcTipIconUrl() {
        return qcTipIconUrl;
    }

    public void setWcHelpBtText(String wcHelpBtText) {
        this.wcHelpBtText = wcHelpBtText;
    }

    public String getWcHelpBtText() {
        return wcHelpBtText;
    }

    /**
     * qcTipConfirm is declared with apTipConfirm and wcTipConfirm rather than in the qc scan
     * blocks, but like them it is a single independent String.
     */
    public void setQcTipConfirm(String qcTipConfirm) {
        this.qcTipConfirm = qcTipConfirm;
    }

    public String getQcTipConfirm() {
        return qcTipConfirm;
    }

    /**
     * HelpUrl exists for all eight prefixes, with qcHelpUrl declared last in the class. The string
     * is neither parsed nor resolved, so a relative or malformed value reaches the caller
     * unchanged.
     */
    public void setWcHelpUrl(String wcHelpUrl) {
        this.wcHelpUrl = wcHelpUrl;
    }

    public String getWcHelpUrl() {
        return wcHelpUrl;
    }

    public void setQcScanTips(String qcScanTips) {
        this.qcScanTips = qcScanTips;
    }

    public String getQcScanTips() {
        return qcScanTips;
    }

    public void setEzMemoText(String ezMemoText) {
        this.ezMemoText = ezMemoText;
    }

    public String getEzMemoText() {
        return ezMemoText;
    }

    public void setIconUrl_qc_2(String iconUrl_qc_2) {
        this.iconUrl_qc_2 = iconUrl_qc_2;
    }

    public String getIconUrl_qc_2() {
        return iconUrl_qc_2;
    }

    public void setIconUrl_qc_3(String iconUrl_qc_3) {
        this.iconUrl_qc_3 = iconUrl_qc_3;
    }

    public String getIconUrl_qc_3() {
        return iconUrl_qc_3;
    }

    public void setIconUrl_qc_1(String iconUrl_qc_1) {
        this.iconUrl_qc_1 = iconUrl_qc_1;
    }

    public String getIconUrl_qc_1() {
        return iconUrl_qc_1;
    }

    /**
     * Like its neighbours, qcScanDesc may be null, empty or of any length, because the class
     * enforces no length or format on any of its texts.
     */
    public void setQcScanDesc(String qcScanDesc) {
        this.qcScanDesc = qcScanDesc;
    }

    public String getQcScanDesc() {
        return qcScanDesc;
    }

    public void setApTipConfirm(String apTipConfirm) {
        this.apTipConfirm = apTipConfirm;
    }

    public String getApTipConfirm() {
        return apTipConfirm;
    }

    public void setEzNextText(String ezNextText) {
        this.ezNextText = ezNextText;
    }

    public String getEzNextText() {
        return ezNextText;
    }

    public void setWcTip2IconUrl(String wcTip2IconUrl) {
        this.wcTip2IconUrl = wcTip2IconUrl;
    }

    public String getWcTip2IconUrl() {
        return wcTip2IconUrl;
    }

    public void setQcScanBtn(String qcScanBtn) {
        this.qcScanBtn = qcScanBtn;
    }

    public String getQcScanBtn() {
        return qcScanBtn;
    }

    public void setQcTip2IconUrl(String qcTip2IconUrl) {
        this.qcTip2IconUrl = qcTip2IconUrl;
    }

    public String getQcTip2IconUrl() {
        return qcTip2IconUrl;
    }

    public void setEzHelpBtText(String ezHelpBtText) {
        this.ezHelpBtText = ezHelpBtText;
    }

    public String getEzHelpBtText() {
        return ezHelpBtText;
    }

    public void setQcTip(String qcTip) {
        this.qcTip = qcTip;
    }

    public String getQcTip() {
        return qcTip;
    }

    /**
     * NextText exists for all eight prefixes. The qc one sits with the other NextText fields,
     * while qcAddBtText, qcHelpBtText and qcHelpUrl sit in the final block.
     */
    public void setQcNextText(String qcNextText) {
        this.qcNextText = qcNextText;
    }

    public String getQcNextText() {
        return qcNextText;
    }

    public void setQcVoiceBtn(String qcVoiceBtn) {
        this.qcVoiceBtn = qcVoiceBtn;
    }

    public String getQcVoiceBtn() {
        return qcVoiceBtn;
    }

    public void setQcAddBtText(String qcAddBtText) {
        this.qcAddBtText = qcAddBtText;
    }

    public String getQcAddBtText() {
        return qcAddBtText;
    }

    public void setQcHelpUrl(String qcHelpUrl) {
        this.qcHelpUrl = qcHelpUrl;
    }

    public String getQcHelpUrl() {
        return qcHelpUrl;
    }

    public void setWcNextText(String wcNextText) {
        this.wcNextText = wcNextText;
    }

    public String getWcNextText() {
        return wcNextText;
    }

    public void setQcScanImg(String qcScanImg) {
        this.qcScanImg = qcScanImg;
    }

    public String getQcScanImg() {
        return qcScanImg;
    }

    /**
     * The gprs accessors follow the same store-and-return pattern as every other prefix and share
     * no state with them.
     */
    public void setGprsNextText(String gprsNextText) {
        this.gprsNextText = gprsNextText;
    }

    public String getGprsNextText() {
        return gprsNextText;
    }

    public void setGprsAddBtText(String gprsAddBtText) {
        this.gprsAddBtText = gprsAddBtText;
    }

    public String getGprsAddBtText() {
        return gprsAddBtText;
    }

    public void setGprsHelpUrl(String gprsHelpUrl) {
        this.gprsHelpUrl = gprsHelpUrl;
    }

    public String getGprsHelpUrl() {
        return gprsHelpUrl;
    }

    public void setGprsTip2IconUrl(String gprsTip2IconUrl) {
        this.gprsTip2IconUrl = gprsTip2IconUrl;
    }

    public String getGprsTip2IconUrl() {
        return gprsTip2IconUrl;
    }

    public void setGprsHelpBtText(String gprsHelpBtText) {
        this.gprsHelpBtText = gprsHelpBtText;
    }

    public String getGprsHelpBtText() {
        return gprsHelpBtText;
    }

    public void setGprsTip(String gprsTip) {
        this.gprsTip = gprsTip;
    }

    public String getGprsTip() {
        return gprsTip;
    }

    public void setGprsTipIconUrl(String gprsTipIconUrl) {
        this.gprsTipIconUrl = gprsTipIconUrl;
    }

    public String getGprsTipIconUrl() {
        return gprsTipIconUrl;
    }

    public void setGprsMemoText(String gprsMemoText) {
        this.gprsMemoText = gprsMemoText;
    }

    public String getGprsMemoText() {
        return gprsMemoText;
    }

    /**
     * zigsub has the eight kinds of property that every prefix shares: add label, help label, help
     * URL, memo, tip, two tip icons and next label. Unlike ap, qc and wc, it has no TipConfirm.
     */
    public void setZigsubNextText(String zigsubNextText) {
        this.zigsubNextText = zigsubNextText;
    }

    public String getZigsubNextText() {
        return zigsubNextText;
    }

    public void setZigsubMemoText(String zigsubMemoText) {
        this.zigsubMemoText = zigsubMemoText;
    }

    public String getZigsubMemoText() {
        return zigsubMemoText;
    }

    public void setZigsubTip(String zigsubTip) {
        this.zigsubTip = zigsubTip;
    }

    public String getZigsubTip() {
        return zigsubTip;
    }

    public void setZigsubAddBtText(String zigsubAddBtText) {
        this.zigsubAddBtText = zigsubAddBtText;
    }

    public String getZigsubAddBtText() {
        return zigsubAddBtText;
    }

    public void setZigsubTipIconUrl(String zigsubTipIconUrl) {
        this.zigsubTipIconUrl = zigsubTipIconUrl;
    }

    public String getZigsubTipIconUrl() {
        return zigsubTipIconUrl;
    }

    public void setZigsubTip2IconUrl(String zigsubTip2IconUrl) {
        this.zigsubTip2IconUrl = zigsubTip2IconUrl;
    }

    public String getZigsubTip2IconUrl() {
        return zigsubTip2IconUrl;
    }

    public void setZigsubHelpBtText(String zigsubHelpBtText) {
        this.zigsubHelpBtText = zigsubHelpBtText;
    }

    public String getZigsubHelpBtText() {
        return zigsubHelpBtText;
    }

    public void setZigsubHelpUrl(String zigsubHelpUrl) {
        this.zigsubHelpUrl = zigsubHelpUrl;
    }

    public String getZigsubHelpUrl() {
        return zigsubHelpUrl;
    }

    public void setIconUrl_ap_1(String iconUrl_ap_1) {
        this.iconUrl_ap_1 = iconUrl_ap_1;
    }

    public String getIconUrl_ap_1() {
        return iconUrl_ap_1;
    }

    /**
     * Despite its name, nullHelpBtText is an ordinary String property. The word null is part of
     * the name, and the field itself holds null only until this setter stores a value.
     */
    public void setNullHelpBtText(String nullHelpBtText) {
        this.nullHelpBtText = nullHelpBtText;
    }

    public String getNullHelpBtText() {
        return nullHelpBtText;
    }

    public void setEzAddBtText(String ezAddBtText) {
        this.ezAddBtText = ezAddBtText;
    }

    public String getEzAddBtText() {
        return ezAddBtText;
    }

    public void setBtHelpUrl(String btHelpUrl) {
        this.btHelpUrl = btHelpUrl;
    }

    public String getBtHelpUrl() {
        return btHelpUrl;
    }

    public void setApAddBtText(String apAddBtText) {
        this.apAddBtText = apAddBtText;
    }

    public String getApAddBtText() {
        return apAddBtText;
    }

    public void setApTip2IconUrl(String apTip2IconUrl) {
        this.apTip2IconUrl = apTip2IconUrl;
    }

    public String getApTip2IconUrl() {
        return apTip2IconUrl;
    }

    public void setApNextText(String apNextText) {
        this.apNextText = apNextText;
    }

    public String getApNextText() {
        return apNextText;
    }

    public void setBtMemoText(String btMemoText) {
        this.btMemoText = btMemoText;
    }

    public String getBtMemoText() {
        return btMemoText;
    }

    public void setApHelpUrl(String apHelpUrl) {
        this.apHelpUrl = apHelpUrl;
    }

    public String getApHelpUrl() {
        return apHelpUrl;
    }

    public void setApMemoText(String apMemoText) {
        this.apMemoText = apMemoText;
    }

    public String getApMemoText() {
        return apMemoText;
    }

    /**
     * Passing null to setNullNextText is allowed and returns the field to its initial state.
     */
    public void setNullNextText(String nullNextText) {
        this.nullNextText = nullNextText;
    }

    public String getNullNextText() {
        return nullNextText;
    }

    public void setBtNextText(String btNextText) {
        this.btNextText = btNextText;
    }

    public String getBtNextText() {
        return btNextText;
    }

    public void setNullHelpUrl(String nullHelpUrl) {
        this.nullHelpUrl = nullHelpUrl;
    }

    public String getNullHelpUrl() {
        return nullHelpUrl;
    }

    public void setEzTipIconUrl(String ezTipIconUrl) {
        this.ezTipIconUrl = ezTipIconUrl;
    }

    public String getEzTipIconUrl() {
        return ezTipIconUrl;
    }

    public void setApTipIconUrl(String apTipIconUrl) {
        this.apTipIconUrl = apTipIconUrl;
    }

    public String getApTipIconUrl() {
        return apTipIconUrl;
    }

    /**
     * ezVideoUrl and apVideoUrl stand beside the numbered video fields. There is no videoUrl_ap_1
     * or videoUrl_ez_1, and no video field for qc, wc, bt, gprs, zigsub or null.
     */
    public void setEzVideoUrl(String ezVideoUrl) {
        this.ezVideoUrl = ezVideoUrl;
    }

    public String getEzVideoUrl() {
        return ezVideoUrl;
    }

    public void setIconUrl_ez_1(String iconUrl_ez_1) {
        this.iconUrl_ez_1 = iconUrl_ez_1;
    }

    public String getIconUrl_ez_1() {
        return iconUrl_ez_1;
    }

    public void setBtHelpBtText(String btHelpBtText) {
        this.btHelpBtText = btHelpBtText;
    }

    public String getBtHelpBtText() {
        return btHelpBtText;
    }

    public void setNullTip2IconUrl(String nullTip2IconUrl) {
        this.nullTip2IconUrl = nullTip2IconUrl;
    }

    public String getNullTip2IconUrl() {
        return nullTip2IconUrl;
    }

    public void setApHelpBtText(String apHelpBtText) {
        this.apHelpBtText = apHelpBtText;
    }

    public String getApHelpBtText() {
        return apHelpBtText;
    }

    public void setApTip(String apTip) {
        this.apTip = apTip;
    }

    public String getApTip() {
        return apTip;
    }

    public void setNullMemoText(String nullMemoText) {
        this.nullMemoText = nullMemoText;
    }

    public String getNullMemoText() {
        return nullMemoText;
    }

    public void setTitle_ez_1(String title_ez_1) {
        this.title_ez_1 = title_ez_1;
    }

    public String getTitle_ez_1() {
        return title_ez_1;
    }

    public void setTitle_ez_2(String title_ez_2) {
        this.title_ez_2 = title_ez_2;
    }

    public String getTitle_ez_2() {
        return title_ez_2;
    }

    /**
     * The numbered video fields cover only _2 and _3 for ap and ez, unlike the title and icon
     * families, which start at _1.
     */
    public void setVideoUrl_ez_3(String videoUrl_ez_3) {
        this.videoUrl_ez_3 = videoUrl_ez_3;
    }

    public String getVideoUrl_ez_3() {
        return videoUrl_ez_3;
    }

    public void setTitle_ap_1(String title_ap_1) {
        this.title_ap_1 = title_ap_1;
    }

    public String getTitle_ap_1() {
        return title_ap_1;
    }

    public void setBtAddBtText(String btAddBtText) {
        this.btAddBtText = btAddBtText;
    }

    public String getBtAddBtText() {
        return btAddBtText;
    }

    public void setNullTip(String nullTip) {
        this.nullTip = nullTip;
    }

    public String getNullTip() {
        return nullTip;
    }

    public void setTitle_ap_2(String title_ap_2) {
        this.title_ap_2 = title_ap_2;
    }

    public String getTitle_ap_2() {
        return title_ap_2;
    }

    public void setTitle_ap_3(String title_ap_3) {
        this.title_ap_3 = title_ap_3;
    }

    public String getTitle_ap_3() {
        return title_ap_3;
    }

    public void setEzTip(String ezTip) {
        this.ezTip = ezTip;
    }

    public String getEzTip() {
        return ezTip;
    }

    public void setVideoUrl_ez_2(String videoUrl_ez_2) {
        this.videoUrl_ez_2 = videoUrl_ez_2;
    }

    public String getVideoUrl_ez_2() {
        return videoUrl_ez_2;
    }

    public void setBtTip2IconUrl(String btTip2IconUrl) {
        this.btTip2IconUrl = btTip2IconUrl;
    }

    public String getBtTip2IconUrl() {
        return btTip2IconUrl;
    }

    public void setBtTip(String btTip) {
        this.btTip = btTip;
    }

    public String getBtTip() {
        return btTip;
    }

    public void setNullTipIconUrl(String nullTipIconUrl) {
        this.nullTipIconUrl = nullTipIconUrl;
    }

    public String getNullTipIconUrl() {
        return nullTipIconUrl;
    }

    public void setVideoUrl_ap_3(String videoUrl_ap_3) {
        this.videoUrl_ap_3 = videoUrl_ap_3;
    }

    public String getVideoUrl_ap_3() {
        return videoUrl_ap_3;
    }

    public void setVideoUrl_ap_2(String videoUrl_ap_2) {
        this.videoUrl_ap_2 = videoUrl_ap_2;
    }

    public String getVideoUrl_ap_2() {
        return videoUrl_ap_2;
    }

    public void setEzHelpUrl(String ezHelpUrl) {
        this.ezHelpUrl = ezHelpUrl;
    }

    public String getEzHelpUrl() {
        return ezHelpUrl;
    }

    public void setTitle_ez_3(String title_ez_3) {
        this.title_ez_3 = title_ez_3;
    }

    public String getTitle_ez_3() {
        return title_ez_3;
    }

    public void setNullAddBtText(String nullAddBtText) {
        this.nullAddBtText = nullAddBtText;
    }

    public String getNullAddBtText() {
        return nullAddBtText;
    }

    public void setBtTipIconUrl(String btTipIconUrl) {
        this.btTipIconUrl = btTipIconUrl;
    }

    public String getBtTipIconUrl() {
        return btTipIconUrl;
    }

    /**
     * This is the last accessor pair in the class. All fields are declared below the methods,
     * which Java allows because declaration order does not limit access from methods.
     */
    public void setApVideoUrl(String apVideoUrl) {
        this.apVideoUrl = apVideoUrl;
    }

    public String getApVideoUrl() {
        return apVideoUrl;
    }

    //添加设备界面
    private String nullAddBtText;
    /**
     * Within each kind, the order of prefixes differs from block to block, and that order has no
     * effect on behaviour.
     */
    private String ezAddBtText;
    private String apAddBtText;
    private String zigsubAddBtText;
    private String btAddBtText;
    private String wcAddBtText;
    private String gprsAddBtText;
    //帮助按钮
    private String nullHelpBtText;
    private String ezHelpBtText;
    private String apHelpBtText;
    private String zigsubHelpBtText;
    private String btHelpBtText;
    private String wcHelpBtText;
    private String gprsHelpBtText;

    //帮助链接
    private String nullHelpUrl;
    private String ezHelpUrl;
    private String apHelpUrl;
    private String btHelpUrl;
    private String wcHelpUrl;
    private String gprsHelpUrl;
    private String zigsubHelpUrl;

    //配网视频播放链接
    private String apVideoUrl;
    private String ezVideoUrl;
    /**
     * videoUrl_ap_2 and videoUrl_ap_3 are independent of apVideoUrl, and setting one never fills
     * the others.
     */
    private String videoUrl_ap_2;
    private String videoUrl_ap_3;
    private String videoUrl_ez_2;
    private String videoUrl_ez_3;

    //图标url
    private String iconUrl_ap_1;
    private String iconUrl_ap_2;
    private String iconUrl_ap_3;
    private String iconUrl_ez_1;
    private String iconUrl_ez_2;
    private String iconUrl_ez_3;
    private String iconUrl_qc_1;
    private String iconUrl_qc_2;
    private String iconUrl_qc_3;
    //大标题
    private String title_ap_1;
    /**
     * There are nine title fields, three each for ap, ez and qc; the other prefixes have no
     * numbered title.
     */
    private String title_ap_2;
    private String title_ap_3;
    private String title_ez_1;
    private String title_ez_2;
    private String title_ez_3;
    private String title_qc_1;
    private String title_qc_2;
    private String title_qc_3;
    //内容文案（子标题）
    private String apMemoText;
    private String ezMemoText;
    private String wcMemoText;
    private String btMemoText;
    private String nullMemoText;
    private String qcMemoText;
    private String gprsMemoText;
    private String zigsubMemoText;
    //提示文案
    private String apTip;
    private String ezTip;
    private String btTip;
    private String qcTip;
    private String gprsTip;
    private String zigsubTip;
    private String nullTip;
    private String wcTip;
    //两个提示图标
    private String apTipIconUrl;
    private String ezTipIconUrl;
    private String btTipIconUrl;
    private String qcTipIconUrl;
    private String gprsTipIconUrl;
    private String zigsubTipIconUrl;
    private String nullTipIconUrl;
    private String wcTipIconUrl;
    private String apTip2IconUrl;
    private String ezTip2IconUrl;
    private String btTip2IconUrl;
    private String qcTip2IconUrl;
    private String gprsTip2IconUrl;
    private String zigsubTip2IconUrl;
    private String nullTip2IconUrl;
    private String wcTip2IconUrl;
    //配网按钮文案
    private String apNextText;
    /**
     * This block holds one label for each prefix, eight in all, matching the eight Tip and eight
     * MemoText fields.
     */
    private String ezNextText;
    private String btNextText;
    private String qcNextText;
    private String gprsNextText;
    private String zigsubNextText;
    private String nullNextText;
    private String wcNextText;
    //确认窗文案
    private String apTipConfirm;
    private String qcTipConfirm;
    private String wcTipConfirm;
    //二配扫码参数
    private String qcScanDesc;
    /**
     * Together with qcScanDesc above and qcScanGifUrl below, qcScanTitle forms the first of two qc
     * scan blocks; nothing links the two blocks beyond the shared prefix.
     */
    private String qcScanTitle;
    private String qcScanGifUrl;
    //以下为二配扫码配网界面的参数
    private String qcScanImg;
    /**
     * This last block holds qc-only screen fields. The qcAddBtText, qcHelpBtText and qcHelpUrl
     * fields here complete the AddBtText, HelpBtText and HelpUrl families for qc.
     */
    private String qcScanTips;
    private String qcVoiceTips;
    private String qcVoiceBtn;
    private String qcScanBtn;
    private String qcAddBtText;
    private String qcHelpBtText;
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or renaming a field or a public method changes that value, and instances serialized before
     * the change then fail to deserialize.
     */
    private String qcHelpUrl;

}
