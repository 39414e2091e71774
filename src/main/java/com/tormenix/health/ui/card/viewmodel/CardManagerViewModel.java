/*
 * Manages the health dashboard's cards: it loads the card catalogue from the server or the local
 * database, splits it into unbound and bound cards, and publishes both lists through LiveData for
 * the UI. Server fetches pass through filterCardList and insertNetWorkCardData, which merge each
 * server card with the stored state of the same card before it is saved and split. Database-only
 * paths go straight to localFilterCardList. Adding, removing and reconfiguring cards call the
 * server unless the stored user is in normal mode, where only the beans change. The isItemClick
 * flag lets only one add or delete run at a time, and isLoading tracks that request.
 */
package com.tormenix.health.ui.card.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.module_network.api.Api;
import com.example.module_network.natives.retrofit.RetrofitUtils;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.api.LocalRepository;
import com.tormenix.database.api.bean.BaseResponse;
import com.tormenix.database.api.bean.CardCueMessage;
import com.tormenix.database.dao.CardDao;
import com.tormenix.database.daoEntity.CardBean;
import com.tormenix.database.daoEntity.User;
import com.tormenix.health.R;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.entity.BooldPressurecalBean;
import com.tormenix.module.entity.InputKcalBean;
import com.tormenix.module.utils.AppExecutors;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.NetWorkUtils;
import com.tormenix.module.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardManagerViewModel extends BaseViewModel {
    private static final String dayFormat = " yyyy-MM-dd";
    private CardDao cardDao;
    private Api service;
    private LocalRepository localRepository;
    /**
     * Set when an add or delete starts and cleared on each exit path of it, including early
     * returns and both network callbacks; while it is set, addCard and deleteCard return at once,
     * so a double tap sends a single request.
     */
    private boolean isItemClick = false;
    /**
     * Cards with isBind 0, offered for adding, kept in the order they arrive; only the bound list
     * is sorted.
     */
    private MutableLiveData<List<CardBean>> cardBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Cards with isBind 1, sorted ascending by order before they are published.
     */
    private MutableLiveData<List<CardBean>> allReadyCardLiveData = new MutableLiveData<>();
    /**
     * Set to true only when offline with no cards stored for the user; getCardList clears it
     * whenever it finds a network.
     */
    public MutableLiveData<Boolean> showNoNetWorkView = new MutableLiveData<>(false);
    private BooldPressurecalBean pressurecalBean;
    private InputKcalBean kcalBean;
    /**
     * Receives the removed card after its isBind and selectFunctionCategory are set to 0.
     */
    private MutableLiveData<CardBean> deleteLiveData = new MutableLiveData<>();
    private MutableLiveData<String> cardCueMessage = new MutableLiveData<>();
    /**
     * Receives the added card after its isBind is set to 1.
     */
    private MutableLiveData<CardBean> addLiveData = new MutableLiveData<>();

    public MutableLiveData<CardBean> getDeleteLiveData() {
        return deleteLiveData;
    }


    public MutableLiveData<CardBean> getAddLiveData() {
        return addLiveData;
    }

    /**
     * Constructing the model starts getCacheCardList, so the card lists fill without the UI
     * asking.
     */
    public CardManagerViewModel(Application application) {
        super(application);
        cardDao = AppDataBase.Companion.getINSTANCE().cardDao();
        service = RetrofitUtils.INSTANCE.getService();
        localRepository = new LocalRepository();
        getCacheCardList();
    }

    public MutableLiveData<List<CardBean>> getCardBeanLiveData() {
        return cardBeanLiveData;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<List<CardBean>> getAllReadyCardLiveData() {
        return allReadyCardLiveData;
    }

    public MutableLiveData<String> getCardCueMessageLiveData() {
        return cardCueMessage;
    }

    /**
     * The update runs on the networkIO executor, so the caller returns before the row is written.
     */
    public void updateCardBean(CardBean bean) {
        AppExecutors.getInstance().networkIO().execute(() -> cardDao.updateCard(bean));
    }

    /**
     * Rewrites each bean's order to its position counting from 0 before saving, so [A, B, C] is
     * stored as orders 0, 1, 2; the beans passed in are changed on the executor thread.
     */
    public void updateCardBeanList(List<CardBean> list) {
        AppExecutors.getInstance().networkIO().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).order = i;
            }
            cardDao.updateCardList(list);
        });

    }


    /**
     * Binds a card for the current user. In normal mode the bean is marked bound and published at
     * once; otherwise a network connection and the server's insertUserCard call are needed, and
     * only a successful response with code 101 publishes the bean. Nothing is published when no
     * user is stored, when offline (a network toast is shown) or when the call fails (a different
     * toast).
     */
    public void addCard(CardBean cardBean) {
        // Ignore the tap while an earlier add or delete is still pending.
        if (isItemClick()) {
            return;
        }
        isLoading.setValue(true);
        isItemClick = true;
        // isBind is set only once binding succeeds, so the bean that is published is marked as
        // bound.
        Map<String, Object> map = new HashMap<>(2);
        User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
        if(user == null){
            isItemClick = false;
            isLoading.setValue(false);
            return;
        }
        if (user.isNormalMode == 1) {
            isItemClick = false;
            cardBean.isBind = 1;
            addLiveData.postValue(cardBean);
            isLoading.setValue(false);
        } else {
            // The server identifies the card by its objectVersionNumber, the same value
            // filterCardList copies into cardId.
            map.put("userId", user.id);
            map.put("objectVersionNumber", cardBean.objectVersionNumber);
            if (!NetWorkUtils.INSTANCE.isNetworkAvailable(getApplication())) {
                isItemClick = false;
                isLoading.setValue(false);
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error));
                return;
            }
            service.insertUserCard(map).enqueue(new Callback<BaseResponse<Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                    isItemClick = false;
                    isLoading.setValue(false);
                    if (response.isSuccessful()) {
                        // Any other code, or an unsuccessful HTTP status, leaves the bean
                        // unchanged and publishes nothing, though the loading state is already
                        // cleared above.
                        if (response.body().getCode() == 101) {
                            cardBean.isBind = 1;
                            addLiveData.postValue(cardBean);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    isItemClick = false;
                    isLoading.setValue(false);
                    ToastUtil.showCenterMsg(getString(R.string.key_require));
                }
            });
        }
    }


    /**
     * Mirrors addCard for removal: on success the card is marked unbound and its
     * selectFunctionCategory reset to 0 before deleteLiveData receives it. A failed call only
     * clears the loading state and shows no message.
     */
    public void deleteCard(CardBean cardBean) {
        if (isItemClick()) {
            return;
        }
        isLoading.setValue(true);
        isItemClick = true;
        Map<String, Object> map = new HashMap<>(2);
        User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
        if(user == null){
            isItemClick = false;
            isLoading.setValue(false);
            return;
        }
        if (user.isNormalMode == 1) {
            isItemClick = false;
            cardBean.isBind = 0;
            cardBean.selectFunctionCategory = 0;
            deleteLiveData.postValue(cardBean);
            isLoading.setValue(false);
        } else {
            map.put("userId", user.id);
            map.put("objectVersionNumber", cardBean.objectVersionNumber);
            if (!NetWorkUtils.INSTANCE.isNetworkAvailable(getApplication())) {
                isItemClick = false;
                isLoading.setValue(false);
                ToastUtil.showCenterMsg(getString(R.string.key_internet_error));
                return;
            }
            service.deleteUserCard(map).enqueue(new Callback<BaseResponse<Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                    isItemClick = false;
                    isLoading.setValue(false);
                    if (response.isSuccessful()) {
                        if (response.body().getCode() == 101) {
                            cardBean.isBind = 0;
                            cardBean.selectFunctionCategory = 0;
                            deleteLiveData.setValue(cardBean);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    isItemClick = false;
                    isLoading.setValue(false);
                }
            });
        }
    }

    public boolean isItemClick() {
        return isItemClick;
    }


    /**
     * With a network, a non-empty server response goes through filterCardList, while a null body
     * or empty list publishes nothing and leaves the current lists in place. A failed request, or
     * no network at all, falls back to the user's stored cards on the diskIO executor.
     */
    public void getCardList() {
        if (NetWorkUtils.INSTANCE.isNetworkAvailable(getApplication())) {
            showNoNetWorkView.postValue(false);
            service.getCardInfo().enqueue(new Callback<BaseResponse<List<CardBean>>>() {
                @Override
                public void onResponse(Call<BaseResponse<List<CardBean>>> call, Response<BaseResponse<List<CardBean>>> response) {
                    if (response.body() != null) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            filterCardList(response.body().getData());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<List<CardBean>>> call, Throwable t) {
                    AppExecutors.getInstance().diskIO().execute(() -> {
                        User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
                        if(user == null){
                            return;
                        }
                        List<CardBean> cardBeanList = cardDao.getAll(user.id);
                        localFilterCardList(cardBeanList);
                    });

                }
            });
        } else {
            AppExecutors.getInstance().diskIO().execute(() -> {
                User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
                if(user == null){
                    return;
                }
                List<CardBean> cardBeanList = cardDao.getAll(user.id);
                // The no-network view appears only when there are no stored cards to show instead.
                showNoNetWorkView.postValue(cardBeanList.size() == 0 ? true : false);
                localFilterCardList(cardBeanList);
            });
        }

    }

    /**
     * Sorts ascending by order: for orders 3 and 1 the result is 2, so the card with order 1 comes
     * first.
     */
    Comparator<CardBean> comparator = (o1, o2) -> {
        return o1.order - o2.order;
    };

    /**
     * Splits cards into unbound (isBind 0) and bound (isBind 1); any other isBind value is left
     * out of both lists. In normal mode card types 2 and 20 are left out entirely. Both lists are
     * set together on the main thread, so this can be called from any thread, and an empty input
     * publishes two empty lists.
     */
    private void localFilterCardList(List<CardBean> cardBeanList) {
        List<CardBean> alreadyList = new ArrayList<>();
        List<CardBean> arrayList = new ArrayList<>();
        for (CardBean bean : cardBeanList) {
            User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
            // A missing user aborts the whole call, so neither list is published.
            if(user == null){
                return;
            }
            if (user.isNormalMode == 1 && (bean.cardType == 2 || bean.cardType == 20)) {
                continue;
            }
            if (bean.isBind == 0) {
                arrayList.add(bean);
            } else if (bean.isBind == 1) {
                alreadyList.add(bean);
            }
        }
        Collections.sort(alreadyList, comparator);
        AppExecutors.getInstance().mainThread().execute(() -> {
            cardBeanLiveData.setValue(arrayList);
            allReadyCardLiveData.setValue(alreadyList);
        });

    }

    /**
     * Runs on diskIO: saves the server cards merged with local state, then splits the merged beans
     * by the same rules as localFilterCardList and publishes both lists on the main thread. The
     * two result lists are created here but filled only inside the task.
     */
    private void filterCardList(List<CardBean> cardBeanList) {
        List<CardBean> alreadyList = new ArrayList<>();
        List<CardBean> arrayList = new ArrayList<>();
        AppExecutors.getInstance().diskIO().execute(() -> {
            User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUserThatMayNull();
            if(user == null){
                return;
            }
            // An empty server list clears the whole card table and publishes two empty lists.
            if (cardBeanList.size() == 0){
                cardDao.deleteAll();
            }else {
                for (int i = 0; i < cardBeanList.size(); i++) {
                    // The server's objectVersionNumber becomes the card id before merging, because
                    // insertNetWorkCardData matches stored rows by cardId.
                    cardBeanList.get(i).cardId= cardBeanList.get(i).objectVersionNumber;
                }
                // Merging must come first: it copies stored fields such as order, and isBind in
                // normal mode, onto these beans, and the split below reads them.
                insertNetWorkCardData(user,cardBeanList);
                for (CardBean bean : cardBeanList) {
                    if (user.isNormalMode == 1 && (bean.cardType == 2 || bean.cardType == 20)) {
                        continue;
                    }
                    if (bean.isBind == 0) {
                        arrayList.add(bean);
                    } else if (bean.isBind == 1) {
                        alreadyList.add(bean);
                    }
                }
                Collections.sort(alreadyList, comparator);
            }
            AppExecutors.getInstance().mainThread().execute(() -> {
                cardBeanLiveData.setValue(arrayList);
                allReadyCardLiveData.setValue(alreadyList);
            });
        });
    }

    /**
     * With no stored cards, each server card is inserted with only the id and JSON changes below.
     * Otherwise each server card whose id matches a stored card of this user takes over that
     * card's local fields, all server cards are saved, and stored cards missing from the server
     * list are deleted.
     */
    private void insertNetWorkCardData(User user,List<CardBean> cardBeanList) {
        if(user==null){
            return;
        }
        List<CardBean> allCardList = cardDao.getAll(user.id);
        if(allCardList==null||allCardList.size()==0){
            for (int i = 0; i <cardBeanList.size() ; i++) {
                CardBean lucyCardBean = cardBeanList.get(i);
                long cardId=lucyCardBean.cardId;
                // In normal mode the local card id is derived from the server id
                if (user.isNormalMode == 1 ) {
                    // For example a server id of 7 becomes 7 * 7 + 100 = 149, and the bean is tied
                    // to the current user's id.
                    cardId=lucyCardBean.cardId*lucyCardBean.cardId+100;
                    lucyCardBean.userId=user.id;
                }
                lucyCardBean.cardId=cardId;
                // The cards field is kept as a JSON string in multilingualJson.
                lucyCardBean.multilingualJson = GsonUtils.toJson(lucyCardBean.cards);
            }
            cardDao.insertList(cardBeanList);
        }else {
            for (int i = 0; i <cardBeanList.size() ; i++) {
                CardBean cardBean = cardBeanList.get(i);
                long cardId=cardBean.cardId;
                if (user.isNormalMode == 1 ) {
                    cardId=cardBean.cardId*cardBean.cardId+100;
                    cardBean.userId=user.id;
                }
                cardBean.cardId=cardId;
                // Keep the locally stored state of cards that already exist
                for (int j = 0; j <allCardList.size() ; j++) {
                    CardBean oldCardBean = allCardList.get(j);
                    if (user.id == oldCardBean.userId&&cardId == oldCardBean.cardId) {
                        cardBean.value = oldCardBean.value;
                        cardBean.order = oldCardBean.order;
                        if (user.isNormalMode == 1 ) {
                            // Outside normal mode the server's isBind is kept, so binding follows
                            // the account on the server.
                            cardBean.isBind = oldCardBean.isBind;
                        }
                        cardBean.deviceId = oldCardBean.deviceId;
                        cardBean.date=oldCardBean.date;
                        cardBean.bindTime = oldCardBean.bindTime;

                        cardBean.selectFunctionCategory = oldCardBean.selectFunctionCategory;
                    }
                    // This runs once per stored card inside the inner loop and gives the same
                    // result each time.
                    cardBean.multilingualJson = GsonUtils.toJson(cardBean.cards);
                }
            }
            cardDao.insertList(cardBeanList);
            // Pruning compares the ids derived above, so in normal mode the transformed ids are
            // the ones matched against stored rows.
            deleteSoldOutData(cardBeanList,allCardList);
        }
    }

    /**
     * The stream branch and the loop branch build the same id list; the loop serves devices below
     * API 24, where streams are not available.
     */
    private void deleteSoldOutData(List<CardBean> cardBeanList, List<CardBean> allCardList) {
        List<Long> newCardIds = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newCardIds = cardBeanList.stream().map(CardBean::getCardId).collect(Collectors.toList());
        } else {
            if (!cardBeanList.isEmpty()) {
                for (CardBean cardBean : cardBeanList) {
                    newCardIds.add(cardBean.getCardId());
                }
            }
        }

        for (CardBean cardBean : allCardList) {
            // For example, stored ids [3, 5] against new ids [5] delete only the card with id 3.
            if (!newCardIds.contains(cardBean.getCardId())) {
                cardDao.deleteCard(cardBean.getCardId());
            }
        }
    }

    /**
     * Decides where the first lists come from: an empty table, or the first call on this install,
     * fetches from the server, and later calls use stored cards only. The update_card_info key is
     * the same for every user, so after one fetch this path reads the database until
     * getNetCardList is called.
     */
    public void getCacheCardList() {
        AppExecutors.getInstance().diskIO().execute(() -> {
            User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
            if(user == null){
                return;
            }
            List<CardBean> cardBeanList = cardDao.getAll(user.id);
            if (cardBeanList.size() == 0) {
                getCardList();
            }else {
                if(!MMKVUtils.INSTANCE.getBoolean("update_card_info",false)){
                    getCardList();
                    // The flag is set as soon as the request starts, not when it succeeds, so a
                    // failed first fetch is not retried here; getCardList's failure path still
                    // loads stored cards.
                    MMKVUtils.INSTANCE.putBoolean("update_card_info",true);
                }else {
                    localFilterCardList(cardBeanList);
                }
            }
        });
    }

    /**
     * Always takes the network path, whatever the update_card_info flag holds.
     */
    public void getNetCardList() {
        getCardList();
    }

    /**
     * Saves a card's selectFunctionCategory. In normal mode nothing is sent and the lists are
     * rebuilt from the database; otherwise insertUserCard is called with the category added, and
     * the lists are rebuilt only after a 101 response or after a failure, which also shows a
     * network toast.
     */
    public void changeCardDataResource(CardBean cardBean) {
        Map<String, Object> map = new HashMap<>(3);
        User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
        if(user == null){
            return;
        }
        long userId = user.id;
        if (user.isNormalMode == 1) {
            AppExecutors.getInstance().diskIO().execute(() -> {
                List<CardBean> os = cardDao.getAll(userId);
                localFilterCardList(os);
            });
        } else {
            map.put("userId", userId);
            map.put("objectVersionNumber", cardBean.objectVersionNumber);
            map.put("selectFunctionCategory", cardBean.selectFunctionCategory);
            service.insertUserCard(map).enqueue(new Callback<BaseResponse<Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getCode() == 101) {
                            AppExecutors.getInstance().diskIO().execute(() -> {
                                List<CardBean> os = cardDao.getAll(userId);
                                localFilterCardList(os);
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    // Unlike the success path, this reads the database on the callback's own
                    // thread rather than on diskIO.
                    List<CardBean> os = cardDao.getAll(userId);
                    localFilterCardList(os);
                    ToastUtil.showCenterMsg(R.string.key_internet_error);
                }
            });
        }
    }


    /**
     * Reads the user and cards on the calling thread, then republishes both lists through
     * localFilterCardList.
     */
    public void refreshData() {
        User user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser();
        if(user == null){
            return;
        }
        List<CardBean> os = cardDao.getAll(user.id);
        localFilterCardList(os);

    }

    /**
     * Numbers bound cards from 1 in list order, so [A, B] gets orders 1 and 2, saves them and
     * posts the same list as the new bound list; updateCardBeanList numbers from 0 instead.
     */
    public void updateAlreadyList(List<CardBean> cardBeanList) {
        AppExecutors.getInstance().networkIO().execute(() -> {
            for (int i = 0; i < cardBeanList.size(); i++) {
                cardBeanList.get(i).order = i + 1;
            }
            cardDao.updateCardList(cardBeanList);
            allReadyCardLiveData.postValue(cardBeanList);
        });
    }

    /**
     * Posts the text of the first cue message only when the response code is 101 and that content
     * is not empty; otherwise nothing is posted. A failed request posts the localized default
     * description.
     */
    public void getCardCueMessage() {
        Call<BaseResponse<List<CardCueMessage>>> cardCueMessage = service.getCardCueMessage();
        cardCueMessage.enqueue(new Callback<BaseResponse<List<CardCueMessage>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<CardCueMessage>>> call, Response<BaseResponse<List<CardCueMessage>>> response) {
                if(response!=null&&response.body()!=null){
                    if(response.body().getCode()==101){
                        if(response.body().getData()!=null&&response.body().getData().size()>0){
                            CardCueMessage cueMessage = response.body().getData().get(0);
                            if(!TextUtils.isEmpty(cueMessage.getContent())){
                                // The default English text from the server is replaced by the localized resource
                                String descrip="Body weight, BMI, fat percentage are suitable for body fat scale, waist-hip ratio is suitable for tape measure.Mileage is used for treadmill devices,jump rope counts are used for jump rope devices.";
                                String content = cueMessage.getContent();
                                if(descrip.equals(content)){
                                    CardManagerViewModel.this.cardCueMessage.postValue(getString(R.string.key_card_descrip));
                                    return;
                                }
                                CardManagerViewModel.this.cardCueMessage.postValue(cueMessage.getContent());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<CardCueMessage>>> call, Throwable t) {
                CardManagerViewModel.this.cardCueMessage.postValue(getString(R.string.key_card_descrip));
            }
        });
    }

}
