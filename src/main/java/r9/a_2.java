/*
 * Collects disposables so they can be released together. b adds, a removes, c removes and
 * releases, e releases everything once, and j reports whether that has happened. The container in
 * g is created on first add. Every change checks the volatile flag h first and then rechecks it
 * under the object's lock. Once e has run, any later add releases its item immediately and every
 * removal returns false.
 */
package r9;

import fa.f_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

// Holds disposables: kind 0 keeps them in an open hash set, any other kind in a linked list.
public final class a_2 implements b_2, v9.a_2 {
    /**
     * The container, created on first add and set back to null on disposal; it is read and written
     * only under the lock.
     */
    public Object g;
    /**
     * Disposed flag, volatile so the unlocked first check sees a disposal made under the lock on
     * another thread; once true it is never reset.
     */
    public volatile boolean h;
    /**
     * Fixes the storage kind for the object's whole lifetime.
     */
    public final int f;

    public a_2(int kind) {
        this.f = kind;
    }

    @Override
    public final boolean a(b_2 disposable) {
        switch (this.f) {
            case 0:
                Objects.requireNonNull(disposable, "disposables is null");
                if (!this.h) {
                    synchronized (this) {
                        if (!this.h) {
                            f_2<Object> set = (f_2<Object>) this.g;
                            if (set == null) {
                                return false;
                            }
                            // Linear probing for the entry, then removal at its slot.
                            Object[] keys = set.d;
                            int mask = set.a;
                            // Example with mask 15: if the hash lands on slot 14 and that slot
                            // holds another entry, the search tries 15 and then wraps to 0. It
                            // stops at the first empty slot, which means the item is not held.
                            int pos = f_2.b(disposable.hashCode()) & mask;
                            Object current = keys[pos];
                            if (current == null) {
                                return false;
                            }
                            while (!current.equals(disposable)) {
                                pos = pos + 1 & mask;
                                current = keys[pos];
                                if (current == null) {
                                    return false;
                                }
                            }
                            set.c(pos, keys, mask);
                            return true;
                        }
                    }
                }
                return false;
            default:
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!this.h) {
                    synchronized (this) {
                        if (!this.h) {
                            List<b_2> items = (List) this.g;
                            // List.remove compares with equals and drops only the first matching
                            // entry.
                            if (items == null || !items.remove(disposable)) {
                                return false;
                            }
                            return true;
                        }
                    }
                }
                return false;
        }

    }

    /**
     * Adds the item and returns true; if the container is already disposed, the item is released
     * at once and false is returned, so an item added late is not kept alive.
     */
    public final boolean b(b_2 disposable) {
        switch (this.f) {
            case 0:
                if (!this.h) {
                    synchronized (this) {
                        if (!this.h) {
                            f_2<Object> set = (f_2<Object>) this.g;
                            if (set == null) {
                                // Created lazily, so a container that never receives an item
                                // allocates no set.
                                set = new f_2<>();
                                this.g = set;
                            }
                            set.a(disposable);
                            return true;
                        }
                    }
                }
                // Reached only when h is already true.
                disposable.e();
                return false;
            default:
                if (!this.h) {
                    synchronized (this) {
                        if (!this.h) {
                            List<b_2> items = (List) this.g;
                            if (items == null) {
                                items = new LinkedList<>();
                                this.g = items;
                            }
                            // A LinkedList keeps duplicates: an item added twice is stored twice
                            // and released twice by e, and one removal takes out only one copy.
                            items.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.e();
                return false;
        }

    }

    /**
     * Releases the item only when a() found and removed it; an item that is not held is left
     * untouched and false is returned.
     */
    public final boolean c(b_2 disposable) {
        switch (this.f) {
            case 0:
                if (!a(disposable)) {
                    return false;
                }
                disposable.e();
                return true;
            default:
                if (!a(disposable)) {
                    return false;
                }
                disposable.e();
                return true;
        }
    }

    @Override
    public final void e() {
        // Failures are collected so that one throwing item does not stop the rest from being
        // released.
        List<Throwable> list = null;
        switch (this.f) {
            case 0:
                f_2<Object> set;
                if (!this.h) {
                    synchronized (this) {
                        if (!this.h) {
                            // The flag is set and the container detached under the same lock, so
                            // adds after this point release their items immediately and the loop
                            // below works on a detached container.
                            this.h = true;
                            set = (f_2<Object>) this.g;
                            this.g = null;
                        } else {
                            return;
                        }
                    }
                    if (set != null) {
                        // Walks the raw slot array; empty slots are null and fail the instanceof
                        // check.
                        for (Object obj : set.d) {
                            if (obj instanceof b_2) {
                                try {
                                    ((b_2) obj).e();
                                } catch (Throwable th) {
                                    a5.a_2.y(th);
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    list.add(th);
                                }
                            }
                        }
                        // After every item has been tried, a single failure is thrown through
                        // fa.c_2.b and several are thrown together as s9.a_2.
                        if (list != null) {
                            if (list.size() == 1) {
                                throw fa.c_2.b(list.get(0));
                            }
                            throw new s9.a_2(list);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // A second call finds h true and returns without doing anything.
                if (!this.h) {
                    List<b_2> items;
                    synchronized (this) {
                        if (!this.h) {
                            this.h = true;
                            items = (List) this.g;
                            this.g = null;
                        } else {
                            return;
                        }
                    }
                    if (items != null) {
                        for (b_2 next : items) {
                            try {
                                next.e();
                            } catch (Throwable th2) {
                                a5.a_2.y(th2);
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                list.add(th2);
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                throw fa.c_2.b(list.get(0));
                            } else {
                                throw new s9.a_2(list);
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }

    }

    @Override
    public final boolean j() {
        switch (this.f) {
            case 0:
                return this.h;
            default:
                return this.h;
        }
    }
}
