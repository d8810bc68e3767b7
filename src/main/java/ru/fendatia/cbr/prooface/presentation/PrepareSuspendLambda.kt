package ru.fendatia.cbr.prooface.presentation

// Loads the four alert texts one after another and puts them into the state as a prompt.
private suspend fun CBRLiveness3DFaceViewModel.ViewState.prepareSuspendLambda(viewModel: CBRLiveness3DFaceViewModel) = withPrompt(CBRLiveness3DFaceViewModel.PromptState(message = viewModel.getString("sns_alert_lackOfSettingsPermissions"), positiveText = viewModel.getString("sns_alert_action_ok"), negativeText = viewModel.getString("sns_alert_action_dont_show"), neutralText = viewModel.getString("sns_alert_action_cancel")))
