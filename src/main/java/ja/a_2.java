/*
 * Serializes values, completion and errors sent to f so that only one thread at a time delivers
 * them. h marks that a thread is emitting, i queues whatever arrives meanwhile, and j records that
 * a terminal signal was taken. After each value, the emitting thread drains i until it is empty or
 * a terminal entry is met. Cancellation and requests go straight to g, which c sets once ea.e_2.h
 * accepts the incoming subscription.
 */
package ja;

import fa.e_2;

import mc.b_2;
import mc.c_2;

import p9.d_2;

import util.LinkedArray;

public final class a_2<T> implements d_2<T>, c_2 {
   public c_2 g;
   public boolean h;
   public LinkedArray i;
   /**
    * This is volatile so the unlocked checks at the top of b, h and a can see a terminal signal
    * set by another thread. Each check is repeated under the lock.
    */
   public volatile boolean j;
   public final b_2<? super T> f;

   public a_2(b_2<? super T> f) {
      this.f = f;
   }

   @Override
   public void b(T value) {
      if (this.j) {
         return;
      }
      // A null value cancels g and is reported to f through h as a NullPointerException instead of
      // being passed on.
      if (value == null) {
         this.g.cancel();
         this.h(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
         return;
      }
      synchronized (this) {
         if (this.j) {
            return;
         }
         // Another thread is emitting: queue the value for it.
         if (this.h) {
            LinkedArray list = this.i;
            if (list == null) {
               list = new LinkedArray<>(4, 1);
               this.i = list;
            }
            list.add(value);
            return;
         }
         this.h = true;
      }
      // f is called outside the lock, so other threads block only for the short queueing step.
      this.f.b(value);
      int finished;
      // Drain values queued while emitting until the queue is empty or a terminal signal is met.
      do {
         LinkedArray list;
         // h is cleared under the same lock that producers check, so a value queued just before
         // this point is never left undrained.
         synchronized (this) {
            list = this.i;
            finished = 0;
            if (list == null) {
               this.h = false;
               return;
            }
            // Detaching the list lets producers start a new one while this batch is delivered.
            this.i = null;
         }
         b_2<? super T> downstream = this.f;
         Object[] array = list.head;
         int capacity = list.capacity;
         outer: while (array != null) {
            int index = 0;
            while (true) {
               if (index < capacity) {
                  Object item = array[index];
                  if (item != null) {
                     int terminal;
                     if (item == e_2.COMPLETE) {
                        downstream.a();
                        terminal = 1;
                     } else if (!(item instanceof e_2.a_2)) {
                        if (item instanceof e_2.b_2) {
                           e_2.b_2 notification = (e_2.b_2) item;
                           downstream.c(null);
                        } else {
                           downstream.b((T) item);
                        }
                        terminal = 0;
                     } else {
                        downstream.h(((e_2.a_2) item).f);
                        terminal = 1;
                     }
                     // A completion or error entry stops the drain, so entries queued after it are
                     // not delivered.
                     if (terminal != 0) {
                        finished = 1;
                        break;
                     }
                     index++;
                     continue;
                  }
               }
               // The last slot links to the next array.
               array = (Object[]) array[capacity];
               continue outer;
            }
            break;
         }
      } while (finished == 0);
   }

   @Override
   public void h(Throwable error) {
      if (this.j) {
         // Once a terminal signal has been taken, the error goes to ga.a_2.c instead of f.
         ga.a_2.c(error);
         return;
      }
      int alreadyDone;
      synchronized (this) {
         boolean wasDone = this.j;
         alreadyDone = 0;
         if (wasDone) {
            alreadyDone = 1;
         } else {
            if (this.h) {
               // While another thread emits, j is set at once so later signals are dropped, and
               // the error is left for that thread's drain.
               this.j = true;
               LinkedArray list = this.i;
               if (list == null) {
                  list = new LinkedArray<>(4, 1);
                  this.i = list;
               }
               // The error overwrites the first queued slot.
               e_2.a_2 notification = new e_2.a_2(error);
               list.head[0] = notification;
               return;
            }
            // Setting j and h under the lock claims the single terminal call to f for this thread.
            this.j = true;
            this.h = true;
         }
      }
      if (alreadyDone != 0) {
         ga.a_2.c(error);
         return;
      }
      this.f.h(error);
   }

   @Override
   public void a() {
      if (this.j) {
         return;
      }
      synchronized (this) {
         if (this.j) {
            return;
         }
         if (this.h) {
            LinkedArray list = this.i;
            if (list == null) {
               list = new LinkedArray<>(4, 1);
               this.i = list;
            }
            // Completion during emission is queued behind the pending values, so f receives it
            // after them.
            list.add(e_2.COMPLETE);
            return;
         }
         this.j = true;
         this.h = true;
      }
      this.f.a();
   }

   @Override
   public void c(c_2 subscription) {
      // g is stored, and f is given this wrapper, only when ea.e_2.h accepts the subscription.
      if (ea.e_2.h(this.g, subscription)) {
         this.g = subscription;
         this.f.c(this);
      }
   }

   @Override
   public void cancel() {
      // Both pass-throughs rely on c having already set g.
      this.g.cancel();
   }

   @Override
   public void d(long n) {
      this.g.d(n);
   }
}
