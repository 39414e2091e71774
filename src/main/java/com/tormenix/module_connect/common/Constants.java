/*
 * Holds a fixed set of gateway pairing descriptions as raw JSON text, keyed by gateway kind and
 * language. The constructor fills one map with six entries, one brace block per key, and getJson
 * is a plain lookup into that map. Each instance builds its own map, so two instances share no
 * state, and the map is complete only once the constructor has returned. The strings are stored
 * exactly as written, with indentation and line breaks included, and nothing here parses them.
 */
package com.tormenix.module_connect.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The data lives in an instance field, not in static fields, so a caller must construct the class
 * before calling getJson, and each construction rebuilds all six strings and the map.
 */
public class Constants {

    /**
     * Maps a key of the form kind_zigbee_lang, such as wireless_zigbee_en, to one JSON string. The
     * field is public and mutable, so outside code can add, replace or remove entries, and getJson
     * sees those changes at once. HashMap does no locking, so writes from several threads need
     * outside synchronization, and it keeps no insertion order.
     */
    public Map<String, String> jsonCache = new HashMap<>();

    /**
     * Runs six put calls in a row. Every key differs, so none overwrites another and the map ends
     * with six entries. Each entry sits in its own brace block, which lets the locals key and
     * value be declared again in the next block without a name clash.
     */
    public Constants() {

        // Wireless Zigbee gateway, English
        {
            // HashMap matches keys with String.equals, so a lookup needs this exact spelling and
            // case; WIRELESS_ZIGBEE_EN or wireless_zigbee_EN would miss.
            String key = "wireless_zigbee_en";
            // Wireless entries list two linkModes, 1 and 2, and their display object holds two
            // step sets: ap steps numbered 1 to 5 and ez steps numbered 1 to 3. Each title_ap_n or
            // title_ez_n pairs with an iconUrl of the same prefix and number. Each set also has
            // its own tip, add-button text, help page and tip icon.
            String value = "{\n" +
                    "                        \"capability\":4097,\n" +
                    "                        \"enableNew\":false,\n" +
                    "                        \"display\":{\n" +
                    "                            \"iconUrl_ap_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"iconUrl_ap_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_poweron@2x.png\",\n" +
                    "                            \"ezAddBtText\":\"Confirm indicators status right\",\n" +
                    "                            \"iconUrl_ap_5\":\"https://images.tuyacn.com/smart_res/iot_os/ap_wgzk_wg2.gif\",\n" +
                    "                            \"iconUrl_ap_4\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"apTip\":\"Please turn on the power and make sure the blue light is on and the red light is blinking slow.\",\n" +
                    "                            \"iconUrl_ap_3\":\"https://images.tuyacn.com/smart_res/iot_os/ez_wgzk_wg2.gif\",\n" +
                    "                            \"title_ap_5\":\"Please make sure the blue light is on and the red light is blinking slow.\",\n" +
                    "                            \"title_ez_1\":\"Please plug in the gateway.\",\n" +
                    "                            \"apAddBtText\":\"Confirm indicators status right\",\n" +
                    "                            \"title_ez_2\":\"Press and hold the reset button for 5 seconds.\",\n" +
                    "                            \"title_ap_1\":\"Please plug in the gateway.\",\n" +
                    "                            \"title_ap_2\":\"Press and hold the reset button for 5 seconds.\",\n" +
                    "                            \"apHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme/1577691171000ap.html\",\n" +
                    "                            \"title_ap_3\":\"Please make sure the blue light is on and the red light is blinking fast.\",\n" +
                    "                            \"ezTip\":\"Please turn on the power and make sure the blue light is on and the red light is blinking fast.\",\n" +
                    "                            \"title_ap_4\":\"Press and hold the reset button for 5 seconds.\",\n" +
                    "                            \"ezHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme/1577691171000ez.html\",\n" +
                    "                            \"title_ez_3\":\"Please turn on the power and make sure the blue light is on and the red light is blinking fast.\",\n" +
                    "                            \"ezTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/ez_wgzk_wg2.gif\",\n" +
                    "                            \"apTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/ap_wgzk_wg2.gif\",\n" +
                    "                            \"iconUrl_ez_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"iconUrl_ez_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_poweron@2x.png\",\n" +
                    "                            \"iconUrl_ez_3\":\"https://images.tuyacn.com/smart_res/iot_os/ez_wgzk_wg2.gif\"\n" +
                    "                        },\n" +
                    "                        \"name\":\"Wireless Gateway(Zigbee)\",\n" +
                    "                        \"icon\":\"https://images.tuyaus.com/smart/program_category_icon/wf_zig_wg2.png\",\n" +
                    "                        \"linkModes\":[\n" +
                    "                            1,\n" +
                    "                            2\n" +
                    "                        ],\n" +
                    "                        \"attribute\":0,\n" +
                    "                        \"category\":\"wf_zig_wg2\"\n" +
                    "                    }";

            // The value is stored as text, not as a parsed object. A caller gets back the same
            // String on each lookup and must parse it itself, so malformed JSON would only show up
            // at that point.
            jsonCache.put(key, value);
        }

        // Wireless Zigbee gateway, Simplified Chinese
        {
            // A caller asking for a language that has no entry, for example wireless_zigbee_fr,
            // gets null from getJson; nothing falls back to this entry or to the English one.
            String key = "wireless_zigbee_zh";
            // capability, linkModes, attribute, category and icon match the English entry, so code
            // that branches on those fields treats the wireless languages alike. The visible text
            // differs, and so do both help-page addresses, which point to different pages than the
            // English ones.
            String value = "{\n" +
                    "                        \"capability\":4097,\n" +
                    "                        \"enableNew\":false,\n" +
                    "                        \"display\":{\n" +
                    "                            \"iconUrl_ap_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"iconUrl_ap_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_poweron@2x.png\",\n" +
                    "                            \"ezAddBtText\":\"确认指示灯快闪\",\n" +
                    "                            \"iconUrl_ap_5\":\"https://images.tuyacn.com/smart_res/iot_os/ap_wgzk_wg2.gif\",\n" +
                    "                            \"iconUrl_ap_4\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"apTip\":\"接通电源，请确认红灯慢闪，蓝灯长亮\",\n" +
                    "                            \"iconUrl_ap_3\":\"https://images.tuyacn.com/smart_res/iot_os/ez_wgzk_wg2.gif\",\n" +
                    "                            \"title_ap_5\":\"请确认红灯慢闪，蓝灯长亮\",\n" +
                    "                            \"title_ez_1\":\"网关接通电源\",\n" +
                    "                            \"apAddBtText\":\"确认指示灯慢闪\",\n" +
                    "                            \"title_ez_2\":\"长按复位键5秒\",\n" +
                    "                            \"title_ap_1\":\"网关接通电源\",\n" +
                    "                            \"title_ap_2\":\"长按复位键5秒\",\n" +
                    "                            \"apHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme-v3/help/common_network_slow.html\",\n" +
                    "                            \"title_ap_3\":\"请确认红灯快闪，蓝灯长亮\",\n" +
                    "                            \"ezTip\":\"接通电源，请确认红灯快闪，蓝灯长亮\",\n" +
                    "                            \"title_ap_4\":\"长按复位键5秒\",\n" +
                    "                            \"ezHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme-v3/help/common_network_quick.html\",\n" +
                    "                            \"title_ez_3\":\"请确认红灯快闪，蓝灯长亮\",\n" +
                    "                            \"ezTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/ez_wgzk_wg2.gif\",\n" +
                    "                            \"apTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/ap_wgzk_wg2.gif\",\n" +
                    "                            \"iconUrl_ez_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"iconUrl_ez_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_poweron@2x.png\",\n" +
                    "                            \"iconUrl_ez_3\":\"https://images.tuyacn.com/smart_res/iot_os/ez_wgzk_wg2.gif\"\n" +
                    "                        },\n" +
                    "                        \"name\":\"无线网关(Zigbee)\",\n" +
                    "                        \"icon\":\"https://images.tuyaus.com/smart/program_category_icon/wf_zig_wg2.png\",\n" +
                    "                        \"linkModes\":[\n" +
                    "                            1,\n" +
                    "                            2\n" +
                    "                        ],\n" +
                    "                        \"attribute\":0,\n" +
                    "                        \"category\":\"wf_zig_wg2\"\n" +
                    "                    }";

            // After this put the map holds two entries, both for the wireless gateway.
            jsonCache.put(key, value);
        }

        // Wireless Zigbee gateway, Traditional Chinese
        {
            // The tw suffix is the third language for the wireless gateway; the non-text fields
            // are the same as in the other two wireless entries.
            String key = "wireless_zigbee_tw";
            // The help-page addresses and all icon URLs equal those in the zh entry, so only the
            // visible text separates these two values.
            String value = "{\n" +
                    "                        \"capability\":4097,\n" +
                    "                        \"enableNew\":false,\n" +
                    "                        \"display\":{\n" +
                    "                            \"iconUrl_ap_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"iconUrl_ap_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_poweron@2x.png\",\n" +
                    "                            \"ezAddBtText\":\"確認指示燈快閃\",\n" +
                    "                            \"iconUrl_ap_5\":\"https://images.tuyacn.com/smart_res/iot_os/ap_wgzk_wg2.gif\",\n" +
                    "                            \"iconUrl_ap_4\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"apTip\":\"接通電源，請確認紅燈慢閃，藍燈長亮\",\n" +
                    "                            \"iconUrl_ap_3\":\"https://images.tuyacn.com/smart_res/iot_os/ez_wgzk_wg2.gif\",\n" +
                    "                            \"title_ap_5\":\"請確認紅燈慢閃，藍燈長亮\",\n" +
                    "                            \"title_ez_1\":\"網關接通電源\",\n" +
                    "                            \"apAddBtText\":\"确认指示灯慢闪\",\n" +
                    "                            \"title_ez_2\":\"長按復位鍵5秒\",\n" +
                    "                            \"title_ap_1\":\"网关接通电源\",\n" +
                    "                            \"title_ap_2\":\"長按復位鍵5秒\",\n" +
                    "                            \"apHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme-v3/help/common_network_slow.html\",\n" +
                    "                            \"title_ap_3\":\"請確認紅燈快閃，藍燈長亮\",\n" +
                    "                            \"ezTip\":\"接通電源，請確認紅燈快閃，藍燈長亮\",\n" +
                    "                            \"title_ap_4\":\"長按復位鍵5秒\",\n" +
                    "                            \"ezHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme-v3/help/common_network_quick.html\",\n" +
                    "                            \"title_ez_3\":\"請確認紅燈快閃，藍燈長亮\",\n" +
                    "                            \"ezTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/ez_wgzk_wg2.gif\",\n" +
                    "                            \"apTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/ap_wgzk_wg2.gif\",\n" +
                    "                            \"iconUrl_ez_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"iconUrl_ez_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_poweron@2x.png\",\n" +
                    "                            \"iconUrl_ez_3\":\"https://images.tuyacn.com/smart_res/iot_os/ez_wgzk_wg2.gif\"\n" +
                    "                        },\n" +
                    "                        \"name\":\"無線網關(Zigbee)\",\n" +
                    "                        \"icon\":\"https://images.tuyaus.com/smart/program_category_icon/wf_zig_wg2.png\",\n" +
                    "                        \"linkModes\":[\n" +
                    "                            1,\n" +
                    "                            2\n" +
                    "                        ],\n" +
                    "                        \"attribute\":0,\n" +
                    "                        \"category\":\"wf_zig_wg2\"\n" +
                    "                    }";

            // After this put all three wireless languages are present. The wired entries follow
            // under keys that begin with wired_, and both wired_ and wireless_ begin with wire, so
            // a prefix check has to test the whole word to tell them apart.
            jsonCache.put(key, value);
        }

        // wired_zigbee_zh
        {
            // Wired entries use a single wc step set instead of ap and ez. Their linkModes holds
            // only 8, attribute is 1 instead of 0, and the category and icon differ, so a consumer
            // can tell wired from wireless by these fields as well as by the key.
            String key = "wired_zigbee_zh";
            // The display object holds steps title_wc_1 to title_wc_3 with matching iconUrl_wc_1
            // to iconUrl_wc_3, plus wcTip, wcAddBtText, wcHelpUrl and wcTipIconUrl. No ap or ez
            // keys appear, so a reader of this entry has to look up the wc keys.
            String value = "{\n" +
                    "                        \"capability\":4097,\n" +
                    "                        \"enableNew\":false,\n" +
                    "                        \"display\":{\n" +
                    "                            \"wcAddBtText\":\"确认指示灯长亮\",\n" +
                    "                            \"iconUrl_wc_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_doublelink_power_network.png\",\n" +
                    "                            \"wcTip\":\"将网关接通电源，并与家庭路由器相连，使手机和网关在同一网络下，请确认2个绿灯长亮\",\n" +
                    "                            \"wcHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme/g5VtjXxoDLaUBrDH/15298946754rius5a36jj_0.html\",\n" +
                    "                            \"title_wc_1\":\"将网关接通电源，并与家庭路由器相连, 使手机和网关在同一网络下。\",\n" +
                    "                            \"title_wc_3\":\"请确认2个绿灯长亮\",\n" +
                    "                            \"title_wc_2\":\"长按复位键5秒\",\n" +
                    "                            \"iconUrl_wc_3\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_wc_2green@2x.png\",\n" +
                    "                            \"iconUrl_wc_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"wcTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/wgzk_wc_2green@2x.png\"\n" +
                    "                        },\n" +
                    "                        \"name\":\"有线网关\",\n" +
                    "                        \"icon\":\"https://images.tuyaus.com/smart/product_icon2/zigbee_4097.png\",\n" +
                    "                        \"linkModes\":[\n" +
                    "                            8\n" +
                    "                        ],\n" +
                    "                        \"attribute\":1,\n" +
                    "                        \"category\":\"wf_zig_zigbee\"\n" +
                    "                    }";

            // The first wired entry goes in; the key differs from all three wireless keys, so no
            // earlier entry is replaced.
            jsonCache.put(key, value);
        }

        // wired_zigbee_en
        {
            // The English wired entry keeps the zh entry's numbers, category, icon, icon URLs and
            // step layout; only the text and the help-page address differ.
            String key = "wired_zigbee_en";
            // Here name is Gateway, while the English wireless entry uses Wireless
            // Gateway(Zigbee), so the display names alone also separate the two kinds.
            String value = "{\n" +
                    "                        \"capability\":4097,\n" +
                    "                        \"enableNew\":false,\n" +
                    "                        \"display\":{\n" +
                    "                            \"wcAddBtText\":\"Confirm 2 indicators on\",\n" +
                    "                            \"iconUrl_wc_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_doublelink_power_network.png\",\n" +
                    "                            \"wcTip\":\"Please plug in the gateway with it connected to the router, make sure the two green lights are on, and have your phone connected to the same network with the gateway.\",\n" +
                    "                            \"wcHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme/g5VtjXxoDLaUBrDH/15298952353mqfnml2zxi_0.html\",\n" +
                    "                            \"title_wc_1\":\"Please plug in the gateway and connect it to the router. Make the mobile phone and the gateway under the same network. \",\n" +
                    "                            \"title_wc_3\":\"Please make sure the two green lights are on.\",\n" +
                    "                            \"title_wc_2\":\"Press and hold the reset button for 5 seconds.\",\n" +
                    "                            \"iconUrl_wc_3\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_wc_2green@2x.png\",\n" +
                    "                            \"iconUrl_wc_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"wcTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/wgzk_wc_2green@2x.png\"\n" +
                    "                        },\n" +
                    "                        \"name\":\"Gateway\",\n" +
                    "                        \"icon\":\"https://images.tuyaus.com/smart/product_icon2/zigbee_4097.png\",\n" +
                    "                        \"linkModes\":[\n" +
                    "                            8\n" +
                    "                        ],\n" +
                    "                        \"attribute\":1,\n" +
                    "                        \"category\":\"wf_zig_zigbee\"\n" +
                    "                    }";

            // No language other than en, zh and tw exists in the map, so a caller that picks a
            // language from a locale must reduce it to one of these three suffixes.
            jsonCache.put(key, value);
        }

        // wired_zigbee_tw
        {
            // This value is its own literal, separate from wired_zigbee_zh, so editing one leaves
            // the other unchanged, although the two hold the same text.
            String key = "wired_zigbee_tw";
            String value = "{\n" +
                    "                        \"capability\":4097,\n" +
                    "                        \"enableNew\":false,\n" +
                    "                        \"display\":{\n" +
                    "                            \"wcAddBtText\":\"确认指示灯长亮\",\n" +
                    "                            \"iconUrl_wc_1\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_doublelink_power_network.png\",\n" +
                    "                            \"wcTip\":\"将网关接通电源，并与家庭路由器相连，使手机和网关在同一网络下，请确认2个绿灯长亮\",\n" +
                    "                            \"wcHelpUrl\":\"https://images.tuyaus.com/smart/connect-scheme/g5VtjXxoDLaUBrDH/15298946754rius5a36jj_0.html\",\n" +
                    "                            \"title_wc_1\":\"将网关接通电源，并与家庭路由器相连, 使手机和网关在同一网络下。\",\n" +
                    "                            \"title_wc_3\":\"请确认2个绿灯长亮\",\n" +
                    "                            \"title_wc_2\":\"长按复位键5秒\",\n" +
                    "                            \"iconUrl_wc_3\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_wc_2green@2x.png\",\n" +
                    "                            \"iconUrl_wc_2\":\"https://images.tuyacn.com/smart_res/iot_os/wgzk_reset@2x.png\",\n" +
                    "                            \"wcTipIconUrl\":\"https://images.tuyaus.com/smart_res/iot_os/wgzk_wc_2green@2x.png\"\n" +
                    "                        },\n" +
                    "                        \"name\":\"有线网关\",\n" +
                    "                        \"icon\":\"https://images.tuyaus.com/smart/product_icon2/zigbee_4097.png\",\n" +
                    "                        \"linkModes\":[\n" +
                    "                            8\n" +
                    "                        ],\n" +
                    "                        \"attribute\":1,\n" +
                    "                        \"category\":\"wf_zig_zigbee\"\n" +
                    "                    }";

            // This is the sixth and last put; from here on the map holds wireless and wired
            // entries for en, zh and tw.
            jsonCache.put(key, value);
        }

    }


    /**
     * Returns the JSON text stored under key, or null when there is no entry, which includes a
     * null key, since no entry is stored under null. It reads jsonCache directly, so entries
     * changed through the public field show up here. For example, getJson("wired_zigbee_en")
     * returns the text whose name is Gateway and whose linkModes is [8].
     */
    public String getJson(String key) {
        // The result is neither copied nor parsed, and the stored String is immutable, so a caller
        // cannot change the map's contents through the returned value.
        return jsonCache.get(key);
    }
}
