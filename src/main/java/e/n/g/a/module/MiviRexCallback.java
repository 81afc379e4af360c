/*
 * Forwards each change of the MiviRex view model's uid list to the module's JalneVia controller as
 * an invite of those users, passing the same list.
 */
package e.n.g.a.module;

import com.tencent.kaibo.openlive.livemodule.AnchorMiviRexModule;

import app.sytato.viewmodel.MiviRexViewModel;

import java.util.List;

public class MiviRexCallback implements MiviRexViewModel.UidsCallback {
    public final AnchorMiviRexModule module;

    public MiviRexCallback(AnchorMiviRexModule module) {
        this.module = module;

    }

    @Override
    public void onUidsChanged(List<Long> longList) {
        AnchorMiviRexModule.getJalneViaController(module).inviteUsers(longList);
    }
}
