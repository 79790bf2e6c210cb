package kaixin.yyuanbu1.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the dashboard text as LiveData.
 */
public class DashboardViewModel extends ViewModel {

    private MutableLiveData<String> qmText;

    public DashboardViewModel() {
        qmText = new MutableLiveData<>();
        // Seeded here so the first observer receives this text immediately.
        qmText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return qmText;
    }
}
