/*
 * Binds each CardBean to one of three card layouts, chosen by its item type: empty, single or
 * multi. For each row, convert first wires a debounced tap on the content area to the
 * ItemClickEvent callback. It then parses multilingualJson into maps of card name and description
 * keyed by language code. Finally it fills the views for that layout, using the current language
 * and falling back to "en". A non-empty comma-separated value switches the image from cardUrl to
 * redirectUrl and shows the date, the reading and the data source.
 */
package com.tormenix.health.ui.home.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormenix.database.daoEntity.CardBean;
import com.tormenix.health.R;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module.utils.LanguageUtilKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CardAdapter extends BaseMultiItemQuickAdapter<CardBean, BaseViewHolder> {
    /**
     * Item-type keys registered in the constructor; a CardBean whose item type is none of these
     * has no layout to bind.
     */
    public static final int emptyContainer = -1;
    public static final int singleContainer = 0;
    public static final int multiContainer = 1;
    private ItemClickEvent itemClickEvent;
    /**
     * Shared by all rows for short dates with a two-digit month and day; card type 20 builds its
     * own longer pattern instead.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());

    /**
     * Layouts are registered here, before any row binds; itemClickEvent may be null, which makes
     * taps do nothing.
     */
    public CardAdapter(List<CardBean> list, ItemClickEvent itemClickEvent) {
        super(list);
        addItemType(emptyContainer, R.layout.item_card_empty);
        addItemType(singleContainer, R.layout.item_card_single);
        addItemType(multiContainer, R.layout.item_card_multi);
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    protected void convert(BaseViewHolder holder, CardBean model) {
        // Debouncing drops rapid repeat taps, and the position is read when the tap happens, so it
        // reflects moves made after binding.
        ClickUtils.applySingleDebouncing(holder.getView(R.id.ll_item_content), v -> {
            if (itemClickEvent != null) {
                itemClickEvent.itemClick(model, holder.getAdapterPosition());
            }
        });

        List<CardBean.Card> cards;
        // Null or empty JSON yields an empty list, so every name and description lookup below
        // returns null.
        if (TextUtils.isEmpty(model.multilingualJson)) {
            cards = new ArrayList<>();
        } else {
            cards = new Gson().fromJson(model.multilingualJson, new TypeToken<ArrayList<CardBean.Card>>() {
            }.getType());
        }
        HashMap<String, String> nameMap = new HashMap<>();
        HashMap<String, String> desMap = new HashMap<>();
        // If two entries share a language code, the later one overwrites the earlier in both maps.
        for (int i = 0; i < cards.size(); i++) {
            nameMap.put(cards.get(i).languageCode, cards.get(i).cardName);
            desMap.put(cards.get(i).languageCode, cards.get(i).cardDescript);
        }
        String lang = LanguageUtilKt.getLanguage();
        switch (holder.getItemViewType()) {
            case emptyContainer:
                // Uses the current language if present, else "en"; if neither exists the view gets
                // null text.
                holder.setText(R.id.tvCardName, nameMap.containsKey(lang) ? nameMap.get(lang) : nameMap.get("en"));
                holder.setText(R.id.tvDes, desMap.containsKey(lang) ? desMap.get(lang) : desMap.get("en"));
                ImageLoader.getInstance().bindImageUrl(model.cardUrl, holder.getView(R.id.ivCardDefault));
                break;
            case singleContainer:
                holder.setText(R.id.tvCardName, nameMap.containsKey(lang) ? nameMap.get(lang) : nameMap.get("en"));
                // With no reading the placeholder cardUrl is shown, otherwise redirectUrl.
                ImageLoader.getInstance().bindImageUrl(TextUtils.isEmpty(model.value) ? model.cardUrl : model.redirectUrl, holder.getView(R.id.ivCardDefault));
                // The date is hidden, not skipped, when value is empty, yet its text is still
                // formatted from bindTime.
                holder.setGone(R.id.tvDate, TextUtils.isEmpty(model.value));
                holder.setText(R.id.tvDate, format.format(model.bindTime));
                if (!TextUtils.isEmpty(model.value)) {
                    // "72,bpm" gives value "72" and unit "bpm"; "72" alone gives an empty unit.
                    String[] split = model.value.split(",");
                    holder.setText(R.id.tvValue, split[0]);
                    holder.setText(R.id.tvUnit, split.length > 1 ? split[1] : "");
                }
                holder.setText(R.id.tv_data_resource, getContext().getString(R.string.key_datasource) + " :");
                holder.setVisible(R.id.tvDataResource, !TextUtils.isEmpty(model.value));
                // The label shown is localSource from a DataSourceBean built from this card and
                // its selectFunctionCategory.
                holder.setText(R.id.tvDataResource, new DataSourceBean().create(getContext(), model, model.selectFunctionCategory).localSource);
                break;
            case multiContainer:
                holder.setText(R.id.tvCardName, nameMap.containsKey(lang) ? nameMap.get(lang) : nameMap.get("en"));
                ImageLoader.getInstance().bindImageUrl(TextUtils.isEmpty(model.value) ? model.cardUrl : model.redirectUrl, holder.getView(R.id.ivCardDefault));
                holder.setGone(R.id.tvDate, TextUtils.isEmpty(model.value));
                holder.setVisible(R.id.tvDataResource, !TextUtils.isEmpty(model.value));
                holder.setText(R.id.tvDataResource, new DataSourceBean().create(getContext(), model, model.selectFunctionCategory).localSource);
                holder.setText(R.id.tv_data_resource, getContext().getString(R.string.key_datasource) + " :");
                // Card type 20 holds two values ("systolic,diastolic")
                if (model.cardType == 20) {
                    // Without a reading the method ends here, after the name, image and
                    // data-source views are already set.
                    if (TextUtils.isEmpty(model.value)) return;
                    String[] split = model.value.split(",");
                    // Type 20 shows the full year-month-day pattern with dots, unlike the shared
                    // month/day format.
                    holder.setText(R.id.tvDate, new SimpleDateFormat("yyyy.MM.dd").format(model.bindTime));
                    // "120,80" puts 120 under the SBP label and 80 under the DBP label.
                    holder.setText(R.id.tvValue1, split[0]);
                    holder.setText(R.id.tvValue2, split[1]);
                    holder.setText(R.id.tvValueName1, getContext().getString(R.string.key_SBP));
                    holder.setText(R.id.tvValueName2, getContext().getString(R.string.key_DBP));
                } else {
                    holder.setGone(R.id.tvDate, TextUtils.isEmpty(model.value));
                    holder.setText(R.id.tvDate, format.format(model.bindTime));
                }
                break;
        }
    }

    /**
     * Receives the bound card and its adapter position at the moment of the tap.
     */
    public interface ItemClickEvent {
        void itemClick(CardBean cardBean, int position);
    }
}
