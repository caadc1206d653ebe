package app.di2;

public abstract class ApplicationComponentBase implements
        ApplicationInjector,
        l9.b_2.b_3,
        n9.a_2 {
}
