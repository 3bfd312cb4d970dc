/*
 * Keeps the suspended state of buildUserProperties: label holds the resume point, and the other
 * fields carry the maps, key and value it is building across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of SettingsViewModel.buildUserProperties: its resume point and the locals kept across suspensions. */
public final class UserPropertiesContinuation extends ContinuationImpl {
    public final SettingsViewModel viewModel;
    public Object result;
    public int label;
    public Object rootMap;
    public Object targetMap;
    public String pendingKey;
    public Object pendingValue;
    public Object favoritesMap;

    public UserPropertiesContinuation(SettingsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resume, so buildUserProperties continues
        // with this frame instead of starting a new one.
        label |= Integer.MIN_VALUE;
        return viewModel.buildUserProperties(this);
    }
}
