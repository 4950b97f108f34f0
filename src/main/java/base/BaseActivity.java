package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.InAppPurchaseActivity;

import factories.HiltFactories;

/**
 * Injecting base of the other version's screens (kind 9: InAppPurchaseActivity, 4:
 * BillingInfoActivity), through this program's component; view models get the factory that passes them the application.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final int kind;

    public BaseActivity(int kind) {
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before anything it
        // restores can read them. The cast requires kind to match the subclass.
        if (kind == 9) {
            DaggerBuilder.getDaggerComponent(this).inject((InAppPurchaseActivity) this);
        } else if (kind == 4) {
            DaggerBuilder.getDaggerComponent(this).inject((BillingInfoActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory is built on top of the default one, which it receives as a fallback.
        return HiltFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
