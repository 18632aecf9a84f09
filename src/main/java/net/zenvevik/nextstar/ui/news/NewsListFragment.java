/*
 * Shows the news list, optionally for one tag, from its view model. Tapping an item opens the
 * article screen with that item as its argument. Scrolling to the bottom asks the view model for
 * the next page.
 */
package net.zenvevik.nextstar.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentNewsListBinding;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = NewsListViewModel.class)
public class NewsListFragment extends XFactorFragment<NewsListViewModel> {
    private FragmentNewsListBinding binding;
    /**
     * Exposed for binding. The item put under ARG_NEWS_ITEM is the one NewsArticleViewModel reads
     * in onNewArguments.
     */
    @Bindable
    public AutoBindRecyclerView.OnItemClickedListener<NewsItem> itemClickedListener = new AutoBindRecyclerView.OnItemClickedListener<NewsItem>() {
        @Override
        public void onItemClicked(NewsItem newsItem) {
            getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_NEWS_ARTICLE)
                    .putParcelable(NavArgs.ARG_NEWS_ITEM, newsItem));
        }
    };


    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_news);

        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.recycler.addOnScrollListener(new ScrollListener());

        AnalyticsHelper.trackScreenName(getActivity(), "News List");
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_news_list;
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // canScrollVertically(1) is false once the list cannot move further down. This fires
            // on every such scroll event, and loadNextPage drops calls while a load is running.
            if (!recyclerView.canScrollVertically(1)) {
                viewModel.loadNextPage();
            }
        }
    }
}
