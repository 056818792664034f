/*
 * Menu page that shows an album's title and introduction from the fragment arguments, plus a
 * 3-column grid of recommended albums loaded by the presenter. It also shows a favourite button
 * whose icon state and label follow isFavorite. The favourite add, cancel and check callbacks all
 * go through setFavorite, so the flag and the views change together.
 */
package lions.pkg.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lions.pkg.R;
import lions.pkg.adapter.AlbumListAdapter;
import lions.pkg.api.presenter.AddRecordContract;
import lions.pkg.api.presenter.CancelRecordContract;
import lions.pkg.api.presenter.IsFavoriteContract;
import lions.pkg.api.presenter.RecommendContract;
import lions.pkg.api.presenter.RecommendPresenterImpl;
import lions.pkg.bean.base.Album;
import lions.pkg.utils.DensityConverter;
import lions.pkg.utils.Logger;
import com.syvotix.common.util.ToastUtil;

/**
 * 简介封面界面
 */
public class IntroduceFragment extends BaseMenuFragment implements AlbumListAdapter.OnItemClickListener,
        RecommendContract.View, AddRecordContract.View, CancelRecordContract.View,
        IsFavoriteContract.View{

    private RecyclerView recyclerView;
    private TextView favoriteText;
    private ImageView favouriteStateImage;
    private View favorite;
    private AlbumListAdapter adapter;

    /**
     * albumName and module are read from the arguments in onViewCreated; albumId is set from
     * outside through setAlbumId.
     */
    private String albumName;
    private int albumId;
    private boolean isFavorite = false;
    private String module;

    public IntroduceFragment() {
        // Required empty public constructor
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    /**
     * Writes to views, so it may only be called after onViewCreated has assigned them. The icon's
     * selected state and the text always match the flag.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        favouriteStateImage.setSelected(isFavorite);
        if (isFavorite){
            favoriteText.setText(getResources().getString(R.string.cancel_favourite));
        }else {
            favoriteText.setText(getResources().getString(R.string.add_favourite));
        }
    }

    /**
     * The controller is handed to the base class so this page can be shown and closed through it.
     */
    public static IntroduceFragment newInstance(MenuController controller) {
        IntroduceFragment fragment = new IntroduceFragment();
        fragment.setMenuController(controller);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is declared by the base class with a broader type, so loadData has
        // to cast it back.
        presenter = new RecommendPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on first creation.
        refreshUserInfo();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menu_intro,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favorite = view.findViewById(R.id.btn_favorite);
        favoriteText = view.findViewById(R.id.favourite_text);
        favouriteStateImage = view.findViewById(R.id.icon_favourite);
        TextView title = view.findViewById(R.id.title);
        TextView intro = view.findViewById(R.id.intro);
        Bundle bundle = getArguments();
        // Reads the "title", "module" and "introduce" keys. Without arguments, the title and intro
        // keep their text from the layout.
        if (bundle != null){
            albumName = bundle.getString("title");
            module = bundle.getString("module");
            title.setText(albumName);
            intro.setText(bundle.getString("introduce"));
            // A TextView only scrolls a marquee while it is selected.
            title.setSelected(true);
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Adds 21dp below and to the right of every item, including the last column.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityConverter.dp2px(getContext(),21.0F);
                outRect.right = DensityConverter.dp2px(getContext(),21.0F);
            }
        });
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        adapter = new AlbumListAdapter();
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    void loadData() {
        ((RecommendPresenterImpl)presenter).getRecommend();
    }

    @Override
    public void loadSuccess(List<Album> albumList) {
        // The base class runs its success handling before the grid gets the albums.
        super.loadSuccess();
        adapter.initData(albumList);
    }

    @Override
    public void loadFailed() {
        super.loadFailed();
        ToastUtil.showToast(getContext(),getResources().getString(R.string.load_data_failed));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position, Album album) {
    }

    @Override
    public void addSuccess(boolean modifyUI) {
        // modifyUI is not read here; a successful add always switches the UI to the favourited
        // state.
        ToastUtil.showToast(getContext(),getResources().getString(R.string.favourite_success));
        setFavorite(true);
    }

    @Override
    public void addFailed(boolean modifyUI, int code) {
        ToastUtil.showToast(getContext(),getResources().getString(R.string.favourite_failed));
    }

    @Override
    public void cancelSuccess() {
        ToastUtil.showToast(getContext(),getResources().getString(R.string.cancel_favourite_success));
        setFavorite(false);
    }

    @Override
    public void cancelFailed(int code) {
        ToastUtil.showToast(getContext(),getResources().getString(R.string.cancel_favourite_failed));
    }

    @Override
    public void checkUserFavoriteSuccess(boolean isFavorite) {
        Logger.d("---------"+isFavorite);
        setFavorite(isFavorite);
    }

    @Override
    public void checkUserFavoriteFailed() {
        Logger.e("查询用户收藏信息失败");
    }

    private void setTrackClickIcon(String module , String tag){
    }

    public void refreshUserInfo(){
    }
}
