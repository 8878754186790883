/*
 * Lists up to 10 articles of one kind from the local database and opens the detail screen for the
 * tapped article. The start overloads put different sets of extras, and initView reads them with
 * defaults, creates the adapter with no data and calls getData. bindEvent attaches the item click
 * listener to that adapter, so it depends on initView having run first. getData queries on an IO
 * thread, delivers the list on the main thread and optionally shuffles it before passing it to the
 * adapter.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.two;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityTypeListBinding;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.ArticleAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ArticleListActivity extends BaseActivity<ActivityTypeListBinding, BasePresenter> {

    private String title;
    private int type;//0正常1随机
    private String kind;
    private ArticleAdapter adapter;

    /**
     * Puts no "type" extra, so initView reads type 0 and the list keeps database order.
     */
    public static void start(Context context, String kind, String title) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("kind", kind);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void start(Context context, String kind, String title, int type) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("kind", kind);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Puts only "type", so kind and title read back as null in initView.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter field assigned in initView; it must be non-null by the time this runs.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View v, int p, ArticleEntity data) {
                // Passes the tapped entity and its own title; the detail screen replaces its title
                // with the entity's title anyway.
                ArticleDetailActivity.start(mContext, data, data.getTitle());

            }
        });
    }

    @Override
    public void initView() {
        // A missing "type" extra gives 0; missing "kind" and "title" give null.
        type = getIntent().getIntExtra("type",0);
        kind = getIntent().getStringExtra("kind");
        title = getIntent().getStringExtra("title");
        binding.include.setTitleStr(title);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        // Starts with no data; getData supplies the rows.
        adapter = new ArticleAdapter(mContext, null, R.layout.item_video2);
        binding.rv.setAdapter(adapter);
        getData();
    }

    /**
     * The emitter sends a single list and never calls onComplete. The subscription is not kept, so
     * nothing disposes of it when the activity finishes.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                        // Runs on Schedulers.io() because of subscribeOn, so the database is not
                        // read on the main thread. The query asks for at most 10 rows of this
                        // kind.
                        emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getArticleEntityDao().queryByKindLimit(kind, 10));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ArticleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ArticleEntity> articleEntities) {
                        if (type == 1) {
                            // Shuffles the list in place before the adapter receives it, so with
                            // type 1 the same 10 rows can appear in a different order on each
                            // visit.
                            Collections.shuffle(articleEntities);
                        }
                        // The adapter receives the list after any shuffling.
                        adapter.addAllAndClear(articleEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only printed, and the list stays as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClickCallback(View view) {
        // Only the title back button is handled; clicks on other views do nothing.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is attached after super.onCreate has run.
        setDataBindingLayout(R.layout.activity_type_list);
    }


}
