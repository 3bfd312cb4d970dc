package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The paywall's state and actions: period choice, web checkout, restore and its result. */
class PremiumViewModel(private val billing: BillingController) : ViewModel() {
    private val mutableState = MutableStateFlow(BillingPeriodState())
    private val mutableLoading = MutableStateFlow(true)

    @JvmField val state: StateFlow<BillingPeriodState> = mutableState
    /** True while the subscription is checked on opening or by a purchase check, and while the checkout address is fetched. */
    @JvmField val loading: StateFlow<Boolean> =
        combine(mutableLoading, billing.checking) { own, checking -> own || checking }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    init {
        viewModelScope.launch { billing.isPremium.collect { premium -> mutableState.update { it.copy(premium = premium) } } }
        viewModelScope.launch {
            runCatching { billing.refresh() }
            mutableLoading.value = false
        }
    }

    fun select(period: BillingPeriod) = mutableState.update { it.copy(selectedPeriod = period) }

    /** Opens the web checkout of the selected period in the browser. */
    suspend fun openCheckout(context: Context) {
        mutableLoading.value = true
        try {
            val url = billing.checkoutUrl(mutableState.value.selectedPeriod)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // No checkout address: the paywall stays as it is.
        } finally {
            mutableLoading.value = false
        }
    }

    fun restore() {
        mutableState.update { it.copy(restoring = true) }
        viewModelScope.launch {
            val result = billing.restore()
            mutableState.update { it.copy(restoring = false, restoreResult = result) }
        }
    }

    fun dismissRestoreResult() = mutableState.update { it.copy(restoreResult = null) }

    companion object {
        /** The factory the paywall's view model store owner makes it with. */
        @JvmStatic fun factory(billing: BillingController): ViewModelProvider.Factory = viewModelFactory { initializer { PremiumViewModel(billing) } }
    }
}
