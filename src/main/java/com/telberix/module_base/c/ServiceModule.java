package com.telberix.module_base.c;

import com.telberix.module_base.d.ServiceHub;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b'\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H'\u00a8\u0006\u0007", d2 = {"Lcom/telberix/module_base/di/NetConfigModule;", "", "()V", "provideRepositoryManager", "Lcom/telberix/module_base/net/IRepositoryManager;", "repositoryManager", "Lcom/telberix/module_base/net/RepositoryManager;", "module-base_release"}, k = 1)
public abstract class ServiceModule {
    @Binds
    @Singleton
    @NotNull
    public abstract ServiceHub bindServiceHub(@NotNull ServiceHubImpl serviceHubImpl);
}
