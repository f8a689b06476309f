package com.jess.arms.integration;

/**
 * Hands out the Retrofit services the models use.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
