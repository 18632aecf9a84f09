/*
 * Backs the participants row of the home list: binds the participant list into the row and exposes
 * click handlers to its layout through the holder variable. An item click opens that participant's
 * profile, and seeContestants opens the full participant list.
 */
package net.zenvevik.nextstar.ui.home;

import android.view.View;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.databind.BindingViewHolder;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.databinding.ItemHomeParticipantListBinding;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.NavArgs;

public class ParticipantListViewHolder extends BindingViewHolder<ItemHomeParticipantListBinding, List<ParticipantItem>> {
    public AutoBindRecyclerView.OnItemClickedListener<ParticipantItem> itemClickedListener =
            new AutoBindRecyclerView.OnItemClickedListener<ParticipantItem>() {
                @Override
                public void onItemClicked(ParticipantItem item) {
                    navigationService.navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE)
                            .putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, item));
                }
    };

    @Bindable
    public View.OnClickListener seeContestants = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            navigationService.navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANTS_LIST));
        }
    };
    private NavigationService navigationService;

    public ParticipantListViewHolder(ItemHomeParticipantListBinding binding, NavigationService navigationService) {
        super(binding);
        // Giving the layout this holder before navigationService is set works, since both
        // listeners read the field only when clicked.
        binding.setHolder(this);
        this.navigationService = navigationService;
    }

    @Override
    public void bind(List<ParticipantItem> items) {
        // items is the list the adapter's getItem returns for the participants row, taken from
        // getParticipants.
        binding.setItems(items);
    }

}
