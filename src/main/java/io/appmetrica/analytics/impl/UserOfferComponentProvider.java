/*
 * Provider of UserOfferComponent, built from providers of a user repository, an account lookup, a
 * car offer repository and an execution context. create adapts LazyProvider arguments through
 * Providers.asProvider, while wrap and the constructor take ready providers. Each get asks the
 * four providers again and builds a new component through newInstance, so nothing is cached here.
 */
package io.appmetrica.analytics.impl;

public final class UserOfferComponentProvider implements Provider2 {
    private final Provider2<UserRepository2> userRepository;
    private final Provider2<AccountLookup> accountLookup;
    private final Provider2<CarOfferRepository> carOfferRepository;
    private final Provider2<ExecutionContext> executionContext;

    public UserOfferComponentProvider(Provider2<UserRepository2> userRepository, Provider2<AccountLookup> accountLookup, Provider2<CarOfferRepository> carOfferRepository, Provider2<ExecutionContext> executionContext) {
        this.userRepository = userRepository;
        this.accountLookup = accountLookup;
        this.carOfferRepository = carOfferRepository;
        this.executionContext = executionContext;
    }

    /**
     * Wraps each LazyProvider with Providers.asProvider before storing it.
     */
    public static UserOfferComponentProvider create(LazyProvider<UserRepository2> userRepository, LazyProvider<AccountLookup> accountLookup, LazyProvider<CarOfferRepository> carOfferRepository, LazyProvider<ExecutionContext> executionContext) {
        return new UserOfferComponentProvider(Providers.asProvider(userRepository), Providers.asProvider(accountLookup), Providers.asProvider(carOfferRepository), Providers.asProvider(executionContext));
    }

    /**
     * Passes the four dependencies to UserOfferComponent in the same order as the parameters.
     */
    public static UserOfferComponent newInstance(UserRepository2 userRepository, AccountLookup accountLookup, CarOfferRepository carOfferRepository, ExecutionContext executionContext) {
        return new UserOfferComponent(userRepository, accountLookup, carOfferRepository, executionContext);
    }

    public static UserOfferComponentProvider wrap(Provider2<UserRepository2> userRepository, Provider2<AccountLookup> accountLookup, Provider2<CarOfferRepository> carOfferRepository, Provider2<ExecutionContext> executionContext) {
        return new UserOfferComponentProvider(userRepository, accountLookup, carOfferRepository, executionContext);
    }

    @Override
    public UserOfferComponent get() {
        // The four get calls run left to right: user repository, account lookup, car offer
        // repository, execution context.
        return UserOfferComponentProvider.newInstance(this.userRepository.get(), this.accountLookup.get(), this.carOfferRepository.get(), this.executionContext.get());
    }
}
