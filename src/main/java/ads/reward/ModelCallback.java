package ads.reward;

import app.upgrade.model.UpgradeModel;

/** Callback fired once the upgrade configuration has been parsed. */
public interface ModelCallback {
    void onModel(UpgradeModel upgradeModel);
}
