package app.di2;

public abstract class MainActivityComponentBase implements
        MainActivityInjector,
        k9.a_2.a_3,
        l9.e_2.a_2,
        n9.a_2 {
}
