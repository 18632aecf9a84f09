/*
 * Shows one news article: binds itself and its view model to the layout, builds the article
 * adapter over the recycler and offers a share menu. Every view model property change refreshes
 * the adapter's rows. If the loaded article's video is already playing, the same change expands
 * the player. Header taps come back here through playVideo, which starts the player and notifies
 * the playing binding.
 */
package net.zenvevik.nextstar.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentNewsArticleBinding;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;
import net.zenvevik.nextstar.ui.player.PlayerController;

@ViewModelWiring(viewModel = NewsArticleViewModel.class)
public class NewsArticleFragment extends XFactorFragment<NewsArticleViewModel> {
    private NewsArticleAdapter adapter;
    private PlayerController playerController;
    private FragmentNewsArticleBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_article);

        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // The adapter reads the view model and this fragment's navigation service when it is
        // built, so it must follow setViewModel. playerController must be set before
        // checkPlayingVideo runs.
        adapter = new NewsArticleAdapter(this, binding.recycler);
        playerController = getPlayerController();

        AnalyticsHelper.trackScreenName(getActivity(), "News Details");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkPlayingVideo();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_share, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share URL is null until the article loads, so before that the item does nothing
        // here. Either way the superclass result is returned.
        if (item.getItemId() == R.id.menu_item_share && viewModel.getShareUrl() != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "NextStar");
            intent.putExtra(Intent.EXTRA_TEXT, viewModel.getShareUrl());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onViewModelPropertyChanged(int property) {
        super.onViewModelPropertyChanged(property);
        // A successful load notifies all properties, and this refresh is what makes the picture
        // and footer rows appear.
        adapter.refresh();
        checkPlayingVideo();
    }

    private void checkPlayingVideo() {
        // isPlaying is tested last because getVideoInfo reads the loaded article, and the earlier
        // checks make sure that article exists.
        if (viewModel.isDataLoaded() && viewModel.hasVideo() && isPlaying()) {
            playerController.expand();
            adjustContentOffset();
        }
    }

    @Bindable
    public boolean isPlaying() {
        return playerController.isVideoPlaying(viewModel.getVideoInfo());
    }

    protected void playVideo() {
        playerController.play(viewModel.getVideoInfo(),
                NavSpec.create(NavArgs.PATH_NEWS_ARTICLE).putParcelable(NavArgs.ARG_NEWS_ITEM, viewModel.getNewsItem()),
                false);
        // Makes bindings re-read isPlaying once playback has started.
        notifyPropertyChange(BR.playing);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_news_article;
    }
}
