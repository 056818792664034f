/*
 * Keeps one shared registry of view hosts held by weak references, reached through
 * InstanceHolder.instance. register adds a host unless a ref already points to it, and
 * findInstance returns the first live host of the requested class, or null. Cleared refs stay in
 * the list.
 */
package app.classroom.video;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewRegistry {

    public static class InstanceHolder{

        public static ViewRegistry instance = new ViewRegistry();

    }

    public List<WeakReference<ViewHost>> refs = new ArrayList<>();

    public WeakReference<ViewHost> lastRef;

    public <T> T findInstance(Class<T> clazz){
        int size = refs.size();
        for(int i=0;i<size;i++) {
            // Refs are checked in registration order; a cleared ref yields null, which isInstance
            // rejects, so it is skipped.
            if (clazz.isInstance(refs.get(i).get())) {
                return (T) refs.get(i).get();
            }
        }
        return null;
    }

    public void register(ViewHost host) {
        // lastRef is replaced on every call, so for a host that is already registered it holds a
        // ref that is not in the list.
        lastRef = new WeakReference<>(host);
        if(refs.size() == 0) {
            refs.add(lastRef);
        } else {
            boolean registered = false;
            for(int i=0,size=refs.size(); i<size;i++) {
                if(refs.get(i).get() == host) {
                    registered = true;
                    break;
                }
            }
            if(!registered) {
                refs.add(lastRef);
            }
        }

    }
}
