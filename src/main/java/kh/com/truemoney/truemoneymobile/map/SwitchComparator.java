/*
 * Comparator for ListModelmap items whose ordering is picked by the kind given at construction.
 * Kinds 0 to 6 each call a different static comparison method in ListMap or MapsActivitys, and any
 * other value uses MapsActivitys.compareLocalAgents. Both arguments are cast to ListModelmap
 * without a check.
 */
package kh.com.truemoney.truemoneymobile.map;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int i2) {
        this.kind = i2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // kind never changes after construction, so one instance applies one consistent ordering
        // throughout a sort.
        switch (this.kind) {
            case 0:
                return ListMap.FragmentLoader.compareAgents((ListModelmap) obj, (ListModelmap) obj2);
            case 1:
                return MapsActivitys.CameraMover.compareAgents((ListModelmap) obj, (ListModelmap) obj2);
            case 2:
                return MapsActivitys.UiUpdater.compareAgents((ListModelmap) obj, (ListModelmap) obj2);
            case 3:
                return MapsActivitys.CameraRefresher.compareAgents((ListModelmap) obj, (ListModelmap) obj2);
            case 4:
                return ListMap.compareLocalAgents((ListModelmap) obj, (ListModelmap) obj2);
            case 5:
                return ListMap.compareLocalPaygoAgents((ListModelmap) obj, (ListModelmap) obj2);
            case 6:
                return MapsActivitys.compareFetchedAgents((ListModelmap) obj, (ListModelmap) obj2);
            default:
                return MapsActivitys.compareLocalAgents((ListModelmap) obj, (ListModelmap) obj2);
        }
    }
}
