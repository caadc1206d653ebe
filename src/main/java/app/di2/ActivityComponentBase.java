package app.di2;

public abstract class ActivityComponentBase implements
        i9.a_2,
        l9.a_2.a_3,
        l9.b_2.d_2,
        n9.a_2 {
}
