package app.energytips;

import com.draratix.mobile.service.entity.EnergyTipEntity;

import java.util.List;

import app.ui.ObservableModel;
import service.ProfileService;
import service.SumService;

/** The energy-tips modal's state: the tips of the selected account's premise while they load. */
public final class EnergyTipsViewModel extends ObservableModel {
    public List<EnergyTipEntity> tips;
    public boolean loading;
    public SumService sumService;
    public ProfileService profileService;
}
