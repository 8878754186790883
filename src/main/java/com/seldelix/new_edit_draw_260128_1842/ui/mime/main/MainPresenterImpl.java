/*
 * Downloads the initial content once and stores it in the local database. On first run it shows a
 * wait dialog, arms a 30-second timeout and fetches ten media sets one at a time, then the
 * tutorial article set, then the wallpapers. Each step starts the next from its success callback,
 * so the sets load strictly in order. Every fetch is two requests: fetchOssUrl resolves a data
 * URL, and requestObject downloads that URL into the caller's listener. Only after the wallpapers
 * are stored is the initData flag saved and the view notified; later runs just notify the view
 * after 100 ms.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.seldelix.new_edit_draw_260128_1842.entitys.DataBean;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.seldelix.new_edit_draw_260128_1842.entitys.VtbBaseResult;
import com.seldelix.new_edit_draw_260128_1842.entitys.WallpaperEntity;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {


    // 依次加载的媒体数据集，加载完后再加载文章数据集
    Queue<DataBean> mediaQueue = new LinkedBlockingQueue<>();
    /**
     * Holds the article sets; it is filled by loadTutorialArticles and drained by loadArticles
     * once the media queue is empty.
     */
    Queue<DataBean> articleQueue = new LinkedBlockingQueue<>();
    /**
     * The pending timeout. Each startTimeoutTimer replaces it, and it is disposed whenever loading
     * finishes or fails.
     */
    private Disposable timerDisposable;

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void loadInitData(Context context) {
        if (!SPUtils.getInstance().getBoolean("initData")) {
            WaitDialog.show("正在加载数据，请稍后");
            startTimeoutTimer();
            startMediaLoad(context);
        } else {
            // When data is already loaded, completion is still delivered asynchronously on the
            // main thread 100 ms later, not synchronously from inside the caller's layout
            // callback.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MILLISECONDS);
        }
    }

    private void startMediaLoad(Context context) {
        // Each bean pairs a name, later stored as each item's kind, with the id passed to
        // fetchOssUrl. loadMedia consumes the beans in insertion order.
        mediaQueue.add(new DataBean("线稿生图", "MKMYDCEQ982651324405657600"));
        mediaQueue.add(new DataBean("线稿图画画", "VKPNPQUG1129478513242681344"));
        mediaQueue.add(new DataBean("水果", "PGNKGEFB1213847076962840576"));
        mediaQueue.add(new DataBean("物品", "HTPBVEYI1213847097582039040"));
        mediaQueue.add(new DataBean("画画视频", "URCEGOVJ1093153387933085696"));
        mediaQueue.add(new DataBean("动物简笔画视频", "RPGGCYCU1104819988805726208"));
        mediaQueue.add(new DataBean("风景简笔画视频", "OCRBRLIR1104819989439066112"));
        mediaQueue.add(new DataBean("静物简笔画视频", "LBLQQRPW1104819989757833216"));
        mediaQueue.add(new DataBean("人物简笔画视频", "DYGKUBTR1104819990022074368"));
        mediaQueue.add(new DataBean("鲸鱼类的绘画", "TQUULBWX1118542051747835904"));

        loadMedia(context);
    }

    private void startTimeoutTimer() {
        // Disposes any earlier timer first, so at most one timeout is pending.
        cancelTimeout();
        // Emits once after 30 s on the main thread unless cancelled. The empty error consumer
        // gives a timer error a handler.
        timerDisposable = Observable.timer(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onTimeout,
                        error -> {
                        }
                );
    }

    private void cancelTimeout() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private void onTimeout(Long aLong) throws Throwable {
        showLoadError("加载超时");
    }

    private void showLoadError(String err) {
        // Cancelling the timer here keeps a later timeout from showing a second error after this
        // one.
        cancelTimeout();
        WaitDialog.dismiss();
        TipDialog.show(err, WaitDialog.TYPE.ERROR);
    }

    private void loadTutorialArticles(Context context) {
        articleQueue.add(new DataBean("绘画教程", "TLNMZLYW1019592412928159744"));
        loadArticles(context);
    }

    private void loadWallpapers(Context context) {
        fetchOssUrl("PIMGRSOW1015715322164162560", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                Type type = new TypeToken<List<WallpaperEntity>>() {}.getType();
                // Re-serializing the untyped response with Gson and parsing it back through the
                // TypeToken turns it into a typed list. Articles and media use the same pattern.
                List<WallpaperEntity> wallpaperEntityList = mGson.fromJson(mGson.toJson(o), type);
                DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperEntityDao().insert(wallpaperEntityList);
                // The flag is saved only here, after the last set. A run that fails or times out
                // earlier leaves it unset, so the full load repeats on the next start.
                SPUtils.getInstance().put("initData", true);
                view.onInitDataComplete();

                finishLoading();
                TipDialog.show("加载完成", WaitDialog.TYPE.SUCCESS);
            }
        });
    }

    private void finishLoading() {
        cancelTimeout();
        WaitDialog.dismiss();
    }

    private void loadArticles(Context context) {
        // Callers only arrive with a non-empty queue (one item just added, or the isEmpty check
        // below), so dataBean is not null.
        DataBean dataBean = articleQueue.poll();

        fetchOssUrl(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                Type type = new TypeToken<List<ArticleEntity>>() {}.getType();
                List<ArticleEntity> articleEntityList = mGson.fromJson(mGson.toJson(o), type);
                for (ArticleEntity articleEntity : articleEntityList) {
                    articleEntity.setKind(dataBean.getName());
                    // The article's image is the ct of its first content entry whose type is "1";
                    // for types ["0","1","1"] that is the second entry. Articles with null
                    // content, or with no such entry, get no image set here.
                    if (null != articleEntity.getContent()) {
                        for (ArticleEntity.ContentBean contentBean : articleEntity.getContent()) {
                            if (TextUtils.equals("1", contentBean.getType())) {
                                articleEntity.setImgUrl(contentBean.getCt());
                                break;
                            }
                        }
                    }
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao().insert(articleEntityList);

                // Recursing from the callback keeps one request in flight at a time; an empty
                // queue moves on to the wallpapers.
                if (!articleQueue.isEmpty()) {

                    loadArticles(context);
                } else {

                    loadWallpapers(context);
                }
            }
        });
    }

    private void loadMedia(Context context) {
        DataBean dataBean = mediaQueue.poll();

        fetchOssUrl(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                Type type = new TypeToken<List<MediaEntity>>() {}.getType();
                List<MediaEntity> list = mGson.fromJson(mGson.toJson(o), type);
                for (MediaEntity item : list) {
                    item.setKind(dataBean.getName());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getMediaEntityDao().insert(list);

                // After the tenth media set the queue is empty, and loading moves on to the
                // tutorial articles.
                if (!mediaQueue.isEmpty()) {
                    loadMedia(context);
                } else {
                    loadTutorialArticles(context);
                }
            }
        });
    }

    public void fetchOssUrl(String dataId, SimpleMyCallBack listener) {
        String url = "https://resource.example/data/getOssUrlByDataId?dataId=" + dataId;
        // Only a failure of this first request is handled here, by cancelling the timeout and
        // showing the load error.
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
                showLoadError("加载失败");
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // Only code 10000 continues, with its data used as the URL for the second request.
                // Any other code toasts the server message, or a default when it is empty. In that
                // case listener is never called, the chain goes no further and the wait dialog
                // stays until the timeout fires.
                if (baseResult.getCode() == 10000) {
                    requestObject(baseResult.getData().toString(), listener);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });

    }

    public void requestObject(String dataUrl, SimpleMyCallBack listener) {
        // The given listener receives the downloaded content directly in its onNext.
        newMyConsumer(mApiWrapper.commonRequest_get_object(dataUrl), listener);
    }
}
