/*
 * Screen for choosing which cards are shown. It keeps two lists: needAddList holds cards not yet
 * added and appears in recyclerViewOther, and alreadyAddList holds added cards and appears in
 * recyclerViewAdd, where they can be reordered by dragging. A click logs an analytics event and
 * asks the view model to add or delete the card. The view model answers through LiveData, and
 * those observers move the bean between the lists, set its order and persist the changes. Each
 * adapter wraps one of the list fields directly, so an observer changes what is shown by editing
 * that list in place and then notifying the adapter.
 */
package com.tormenix.health.ui.card.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormenix.common.utils.FireBaseAnalyticsUtilsKt;
import com.tormenix.database.daoEntity.CardBean;
import com.tormenix.health.R;
import com.tormenix.health.databinding.ActivityCardManagerBinding;
import com.tormenix.health.ui.card.adapter.CardMangerAdapter;
import com.tormenix.health.ui.card.fragment.CardQuestionFragment;
import com.tormenix.health.ui.card.viewmodel.CardManagerViewModel;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.utils.LanguageUtilKt;
import com.tormenix.module.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardManagerActivity extends BaseActivity<ActivityCardManagerBinding, CardManagerViewModel> {
    @Override
    public void init() {
        mViewModel.getCardCueMessage();//获取提示信息
        initAddAdapter();
        // Both adapters must exist before initListener runs, because its observers call
        // notifyDataSetChanged on them.
        initAlreadyAdapter();
        initListener();
        binding.imgBack.setOnClickListener(view -> finish());
    }

    /**
     * Shared by reference with the two adapters, so these fields must never be reassigned, only
     * cleared and refilled.
     */
    private List<CardBean> alreadyAddList = new ArrayList<>();
    private List<CardBean> needAddList = new ArrayList<>();

    private CardMangerAdapter addCardMangerAdapter;
    private void initAddAdapter() {
        addCardMangerAdapter=new CardMangerAdapter(needAddList);
        addCardMangerAdapter.setAdd(true);
        binding.recyclerViewOther.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewOther.setNestedScrollingEnabled(false);
        binding.recyclerViewOther.setHasFixedSize(true);
        binding.recyclerViewOther.setAdapter(addCardMangerAdapter);


        // Button on an item that is not yet added: it works out a display name for analytics, then
        // hands the card to the view model's add flow.
        addCardMangerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CardBean cardBean= addCardMangerAdapter.getData().get(position);
            if(cardBean!=null){
                List<CardBean.Card> cardList;
                if (TextUtils.isEmpty(cardBean.multilingualJson)){
                    cardList=new ArrayList<>();
                }else {
                    cardList= new Gson().fromJson(cardBean.multilingualJson, new TypeToken<ArrayList<CardBean.Card>>() {}.getType());
                }

                Map<String,String> map=new HashMap<>();
                for (int i = 0; i < cardList.size(); i++) {
                    map.put(cardList.get(i).languageCode, cardList.get(i).cardName);
                }
                HashMap params=new HashMap(2);
                // Uses the current language's name if the map has one, otherwise the English one.
                // For example, language "de" with only {en:"Sleep"} gives "Sleep". With neither
                // entry the name is null.
                String cardName=map.get(map.get(LanguageUtilKt.getLanguage()) == null ? "en" : LanguageUtilKt.getLanguage());
                params.put("cardName",cardName);
                params.put("action","add");
                FireBaseAnalyticsUtilsKt.logCustomerEvent("App_Edit_Card",params);
                mViewModel.addCard(cardBean);
            }
        });
    }
    /**
     * Filled by the cue-message observer and used as the title of the FAQ dialog, which falls back
     * to R.string.key_card_FAQ while this is empty.
     */
    private String dialogTitle;

    private void initListener() {
        // Hides the "add" section when nothing is left to add, then refills the list the adapter
        // holds rather than replacing it.
        mViewModel.getCardBeanLiveData().observe(this, cardBeans -> {
            binding.cardViewAdd.setVisibility(cardBeans.size()==0?View.GONE:View.VISIBLE);
            needAddList.clear();
            needAddList.addAll(cardBeans);
            addCardMangerAdapter.notifyDataSetChanged();
        });
        mViewModel.getAllReadyCardLiveData().observe(this, cardBeans -> {
            binding.cardViewAlready.setVisibility(cardBeans.size()==0?View.GONE:View.VISIBLE);
            // Copies the list before clearing, so the data survives even if cardBeans is the same
            // instance as alreadyAddList.
            List<CardBean> list=new ArrayList<>();
            list.addAll(cardBeans);
            alreadyAddList.clear();
            alreadyAddList.addAll(list);
            alreadyAddCardMangerAdapter.notifyDataSetChanged();
        });

        // Delete result: order is reset to 0 and saved, the bean moves to the not-added list, and
        // the shortened added list is passed back to the view model.
        mViewModel.getDeleteLiveData().observe(this, cardBean -> {
            cardBean.order=0;
            mViewModel.updateCardBean(cardBean);
            needAddList.add(cardBean);
            // remove matches with equals, so the emitted bean must equal an entry already in
            // alreadyAddList.
            alreadyAddList.remove(cardBean);
            mViewModel.updateAlreadyList(alreadyAddList);
            addCardMangerAdapter.notifyDataSetChanged();
            binding.cardViewAdd.setVisibility(addCardMangerAdapter.getData().size()==0?View.GONE:View.VISIBLE);
        });

        mViewModel.getAddLiveData().observe(this, cardBean -> {
            CardBean bean= cardBean;
            // Places the new card last: with 3 cards already added, its order becomes 3. This
            // assumes the added-cards LiveData already holds a list.
            bean.order= mViewModel.getAllReadyCardLiveData().getValue().size();
            mViewModel.updateCardBean(bean);
            alreadyAddList.add(bean);
            mViewModel.updateAlreadyList(alreadyAddList);
            needAddList.remove(bean);
            addCardMangerAdapter.notifyDataSetChanged();
            binding.cardViewAdd.setVisibility(addCardMangerAdapter.getData().size()==0?View.GONE:View.VISIBLE);
        });


        // Opens the FAQ dialog. The button only becomes visible once a cue message has arrived.
        binding.cardPosition.setOnClickListener(view -> {
            CardQuestionFragment cardQuestionFragment=new CardQuestionFragment();
            cardQuestionFragment.setTitle(TextUtils.isEmpty(dialogTitle)?getString(R.string.key_card_FAQ):dialogTitle);
            cardQuestionFragment.show(getSupportFragmentManager(),"dataSource");
        });
        mViewModel.getCardCueMessageLiveData().observe(this, s -> {
            binding.cardPosition.setVisibility(View.VISIBLE);
            dialogTitle=s;
        });

        // The loading dialog is created on the first emission and reused for every later show or
        // dismiss.
        mViewModel.getIsLoading().observe(this, isLoading -> {
            if (loadingDialog==null){
                loadingDialog=new LoadingDialog(this);
            }

            if (isLoading){
                loadingDialog.showLoading();
            }else {
                loadingDialog.dismissLoading();
            }
        });
    }

    private LoadingDialog loadingDialog=null;

    private CardMangerAdapter alreadyAddCardMangerAdapter;

    private void initAlreadyAdapter() {
        alreadyAddCardMangerAdapter = new CardMangerAdapter(alreadyAddList);
        alreadyAddCardMangerAdapter.setAdd(false);
        binding.recyclerViewAdd.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewAdd.setHasFixedSize(true);
        binding.recyclerViewAdd.setNestedScrollingEnabled(false);
        binding.recyclerViewAdd.setAdapter(alreadyAddCardMangerAdapter);

        // Items are painted white when a drag starts and again when it ends. At drag end the
        // adapter's list, now in its new order, is sent to the view model to be saved.
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                mViewModel.updateCardBeanList(alreadyAddCardMangerAdapter.getData());
            }
        };

        alreadyAddCardMangerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CardBean cardBean= alreadyAddCardMangerAdapter.getData().get(position);
            if(cardBean!=null){
                List<CardBean.Card> cardList;
                if (TextUtils.isEmpty(cardBean.multilingualJson)){
                    cardList=new ArrayList<>();
                }else {
                    cardList= new Gson().fromJson(cardBean.multilingualJson, new TypeToken<ArrayList<CardBean.Card>>() {}.getType());
                }

                Map<String,String> map=new HashMap<>();
                for (int i = 0; i < cardList.size(); i++) {
                    map.put(cardList.get(i).languageCode, cardList.get(i).cardName);
                }

                HashMap params=new HashMap(2);
                // Tries the current language first, and the next line falls back to the English
                // name when that lookup is null.
                String cardName=map.get(LanguageUtilKt.getLanguage());


                params.put("cardName",cardName==null?map.get("en"):cardName);
                params.put("action","remove");
                FireBaseAnalyticsUtilsKt.logCustomerEvent("App_Edit_Card",params);
                mViewModel.deleteCard(cardBean);
            }
        });
        // The added list allows reordering by drag, but items cannot be removed by swiping.
        alreadyAddCardMangerAdapter.getDraggableModule().setSwipeEnabled(false);//不可滑动删除
        alreadyAddCardMangerAdapter.getDraggableModule().setDragEnabled(true);//拖动
        alreadyAddCardMangerAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        alreadyAddCardMangerAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public ActivityCardManagerBinding getBinding(LayoutInflater inflater) {
        return ActivityCardManagerBinding.inflate(inflater);
    }




}
