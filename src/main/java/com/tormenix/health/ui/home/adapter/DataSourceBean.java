/*
 * Pairs a card with a source type number and turns that type into a localized description through
 * create, which fills the fields in place and returns the same object.
 */
package com.tormenix.health.ui.home.adapter;

import android.content.Context;

import com.tormenix.database.daoEntity.CardBean;
import com.tormenix.health.R;

public class DataSourceBean {
    public CardBean cardBean;
    public String localSource;//数据源描述——体脂称
    /**
     * Source type code, handled from 0 to 10 in create's switch; the adapter compares it against
     * the card's selectFunctionCategory.
     */
    public int type;

    /**
     * Changes this instance rather than building a new one, so it can be chained after the
     * constructor, e.g. new DataSourceBean().create(ctx, card, 2) ends with localSource set to the
     * key_ECG string.
     */
    public DataSourceBean create(Context context, CardBean cardBean, int type) {
        this.cardBean = cardBean;
        this.type = type;
        // A type outside 0 to 10 matches no case, leaving localSource at its previous value, which
        // is null on a fresh bean.
        switch (type) {
            case 0:
                localSource = context.getString(R.string.key_default);

                break;
            case 1:
                localSource = context.getString(R.string.key_bodyfat_weightscale);
                break;
            case 2:
                localSource = context.getString(R.string.key_ECG);
                break;
            case 3:
                localSource = context.getString(R.string.key_smart_bicycle);
                break;
            case 4:
                localSource = context.getString(R.string.key_treadmill);
                break;
            case 5:
                localSource = context.getString(R.string.key_tapemeasure);
                break;
            case 6:
                localSource = context.getString(R.string.key_rope_skips);
                break;
            case 7:
                localSource = context.getString(R.string.key_foodscale);
                break;
            case 8:
                localSource = context.getString(R.string.key_blood_pressure);
                break;
            case 9:
                localSource = context.getString(R.string.key_footmassager);
                break;
            case 10:
                localSource = context.getString(R.string.key_airpurifier);
                break;
        }
        // Returns the same object so the call can be used as an expression.
        return this;
    }

    @Override
    public String toString() {
        return "DataSourceBean{" +
                "cardBean=" + cardBean +
                ", localSource='" + localSource + '\'' +
                ", type=" + type +
                '}';
    }
}
