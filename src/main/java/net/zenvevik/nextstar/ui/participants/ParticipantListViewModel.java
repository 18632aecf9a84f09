/*
 * Holds the participants shown by the list screen and loads them from the API. Loading happens on
 * first attach if no data is present, and again when an InvalidateDataEvent of the participants
 * type arrives. A successful load stores the list and notifies every bound property.
 */
package net.zenvevik.nextstar.ui.participants;

import androidx.databinding.Bindable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.events.InvalidateDataEvent;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.DataViewModel;

public class ParticipantListViewModel extends DataViewModel {

    private List<ParticipantItem> participants;

    @Override
    public void onAttach() {
        super.onAttach();

        // Skips a reload when the view model is attached again with data already present.
        if (!isDataLoaded()) {
            loadData();
        }
    }

    public void onEvent(InvalidateDataEvent event) {
        if (event.getType() == InvalidateDataEvent.TYPE_PARTICIPANTS) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // The flag is cleared before the request, so isDataLoaded stays false until a response
        // arrives.
        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.getParticipantsTask(), new ErrorHandlingCallbacks<List<ParticipantItem>>() {
            @Override
            public void onTaskSuccessful(ApiTask<List<ParticipantItem>> task) {
                participants = task.getResponseData();
                setDataLoaded(true);
                // BR._all refreshes every bound getter at once, including getParticipants and
                // isEmpty.
                notifyPropertyChange(BR._all);
            }
        });
    }

    @Bindable
    public List<ParticipantItem> getParticipants() {
        // The stored list is sorted in place on each read. Collections.sort is stable, so
        // participants keep their relative order inside the in and out groups.
        if (participants != null) {
            // participants who are out go to the end of the list
            Collections.sort(participants, new Comparator<ParticipantItem>() {
                @Override
                public int compare(ParticipantItem lhs, ParticipantItem rhs) {
                    if (lhs.isOut() && !rhs.isOut())
                        return 1;
                    else if (!lhs.isOut() && rhs.isOut())
                        return -1;
                    return 0;
                }
            });
        }
        return participants;
    }

    @Bindable
    public boolean isEmpty() {
        // True before the first load, while participants is still null, as well as for an empty
        // response.
        return participants == null || participants.size() == 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskHandler.clear();
    }
}
