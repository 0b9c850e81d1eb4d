package lib.core.common.observer;

import java.util.Observable;

public class AppObservable extends Observable {

    public void notifyChanged(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
