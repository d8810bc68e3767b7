/*
 * A mapper type that converts a post-file JSON response into a file upload entity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.file.PostFileJsonResponse

public interface PostFileMapper : RespMapper<PostFileJsonResponse, FileUploadResponseEntity>
