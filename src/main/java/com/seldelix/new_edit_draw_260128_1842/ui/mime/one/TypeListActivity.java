/*
 * Lists the templates of one category in a two-column grid and opens the chosen image on the
 * drawing board. initView reads the "type" extra, uses it as the title, builds an empty
 * TypeAdapter and calls showList. showList maps the type to a DAO query and fills the adapter.
 * Tapping a template sends its image address to BoardActivity03 through the result launcher, whose
 * callback reads a "savePath" extra back.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.one;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nber.flztx.R;
import com.seldelix.new_edit_draw_260128_1842.dao.DatabaseManager;
import com.seldelix.new_edit_draw_260128_1842.dao.MediaDao;
import com.seldelix.new_edit_draw_260128_1842.databinding.ActivityTypeListBinding;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.seldelix.new_edit_draw_260128_1842.ui.adapter.TypeAdapter;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.board.ui.draw03.BoardActivity03;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

public class TypeListActivity extends BaseActivity<ActivityTypeListBinding, BasePresenter> {
    private String type;
    private TypeAdapter adapter;

    /**
     * Registered as a field initializer, so the registration happens before the activity starts,
     * as the Activity Result API requires. The callback reads the result only when the code is
     * RESULT_OK and an Intent came back.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String path = result.getData().getStringExtra("savePath");
            }
        }
    });

    /**
     * Needs type set by initView and not null, since equals is called on it. Two category names
     * are used as kind keys unchanged. Three others each map to a template type, and every other
     * value, including an unknown one, falls back to the last template query.
     */
    private void showList() {
        MediaDao dao = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao();
        List<MediaEntity> mediaEntities;
        if (type.equals("水果") || type.equals("物品")) {
            mediaEntities = dao.queryByKind(type);
        } else {
            if (type.equals("人物")) {
                mediaEntities = dao.queryByType("角色模板");
            } else if (type.equals("动物")) {
                mediaEntities = dao.queryByType("动物模板");
            } else if (type.equals("植物")) {
                mediaEntities = dao.queryByType("植物模板");
            } else {
                mediaEntities = dao.queryByType("其他模板");
            }
        }
        adapter.addAllAndClear(mediaEntities);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener is raw, so itemData arrives as Object and is cast to MediaEntity.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object itemData) {
                MediaEntity mediaEntity = (MediaEntity) itemData;
                // Prefers imgUrl, then url, and keeps the empty string when both are null, so the
                // board activity always gets a non-null path extra.
                String url = "";
                if (mediaEntity.getImgUrl() != null) {
                    url = mediaEntity.getImgUrl();
                } else if (mediaEntity.getUrl() != null) {
                    url = mediaEntity.getUrl();
                }
                Intent intent = new Intent(mContext, BoardActivity03.class);
                intent.putExtra("extra_image_path", url);
                // Started through the launcher rather than startActivity, so the board's result
                // comes back to the callback above.
                launcher.launch(intent);
            }
        });
    }

    @Override
    public void initView() {
        // Read before showList runs, because the query is chosen from this value.
        type = getIntent().getStringExtra("type");
        binding.include.setTitleStr(type);

        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv.addItemDecoration(new ItemDecorationPading(16));
        adapter = new TypeAdapter(mContext, null, R.layout.item_type);
        binding.rv.setAdapter(adapter);

        // Called only after the adapter exists, since showList writes its results into it.
        showList();
        BaseCoreManager.getInstance().showInContainer(TypeListActivity.this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_type_list);
    }
}
