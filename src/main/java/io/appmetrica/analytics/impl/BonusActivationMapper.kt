/*
 * Maps a PostRzdBonusActivateResponse from the network layer into a BonusActivationResult.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rzdbonus.PostRzdBonusActivateResponse

interface BonusActivationMapper : Mapper<PostRzdBonusActivateResponse, BonusActivationResult>
