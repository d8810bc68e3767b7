/*
 * Assembles the report NetworkTask: one encrypter, params appender and config provider are shared
 * between the URL former and the ReportNetworkTask. Around them it adds a blocking executor, a
 * connection execution policy, an all-hosts exponential backoff policy, a single next-host
 * condition and the user agent. Backoff state is cached per NetworkTaskType in the static holders
 * map. Each holder is created lazily and backed by BackoffInfoStorage over the service
 * preferences, so every task of a type shares its backoff progress.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.executors.BlockingExecutor;
import io.appmetrica.analytics.coreutils.internal.network.UserAgent;
import io.appmetrica.analytics.networktasks.internal.AESRSARequestBodyEncrypter;
import io.appmetrica.analytics.networktasks.internal.AllHostsExponentialBackoffPolicy;
import io.appmetrica.analytics.networktasks.internal.DefaultResponseValidityChecker;
import io.appmetrica.analytics.networktasks.internal.ExponentialBackoffDataHolder;
import io.appmetrica.analytics.networktasks.internal.FullUrlFormer;
import io.appmetrica.analytics.networktasks.internal.NetworkTask;
import io.appmetrica.analytics.networktasks.internal.RequestDataHolder;
import io.appmetrica.analytics.networktasks.internal.ResponseDataHolder;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class NetworkTaskFactory {
   public static final NetworkTaskFactory instance = new NetworkTaskFactory();
   /**
    * Touched only inside the synchronized getHolder, which locks the instance it is called on;
    * createTask always goes through the shared instance.
    */
   public static final LinkedHashMap holders = new LinkedHashMap<>();
   public static final String userAgent;

   public final synchronized ExponentialBackoffDataHolder getHolder(NetworkTaskType type) {
      Object holder = holders.get(type);
      if (holder == null) {
         // Created once per type, so a second REPORT task gets the same holder and continues the
         // same backoff.
         holder = new ExponentialBackoffDataHolder(new BackoffInfoStorage(ServiceLocator.instance.getServicePreferences(), type));
         holders.put(type, holder);
      }

      return (ExponentialBackoffDataHolder)holder;
   }

   public static final NetworkTask createTask(ClientContext clientContext) {
      AESRSARequestBodyEncrypter encrypter = new AESRSARequestBodyEncrypter();
      // The same encrypter instance is also handed to ReportNetworkTask, so body encryption and
      // parameter appending use one object.
      RequestParamsAppender paramsAppender = new RequestParamsAppender(encrypter);
      ReportConfigProvider configProvider = new ReportConfigProvider(clientContext);
      BlockingExecutor executor = new BlockingExecutor();
      ConnectionExecutionPolicy executionPolicy = new ConnectionExecutionPolicy(clientContext.context);
      AllHostsExponentialBackoffPolicy backoffPolicy = new AllHostsExponentialBackoffPolicy(instance.getHolder(NetworkTaskType.REPORT));
      // urlFormer reuses the same paramsAppender and configProvider that are passed to the report
      // task.
      FullUrlFormer urlFormer = new FullUrlFormer(paramsAppender, configProvider);
      RequestDataHolder requestDataHolder = new RequestDataHolder();
      ResponseDataHolder responseDataHolder = new ResponseDataHolder(new DefaultResponseValidityChecker());
      ReportNetworkTask reportTask = new ReportNetworkTask(clientContext, paramsAppender, configProvider, urlFormer, requestDataHolder, responseDataHolder, clientContext.getReportComponent(), clientContext.getReportState(), clientContext.getReportListener(), encrypter);
      NextHostCondition nextHostCondition = new NextHostCondition();
      return new NetworkTask(executor, executionPolicy, backoffPolicy, reportTask, Collections.singletonList(nextHostCondition), userAgent);
   }

   static {
      // Computed once at class initialisation and shared by every task created here.
      userAgent = UserAgent.getFor("io.appmetrica.analytics", "7.6.0", "50123678");
   }
}
