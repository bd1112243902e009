package network

import retrofit2.Converter

/**
 * Registered between the scalars and Gson converters. It declines every type, so those two do
 * the converting.
 */
class CustomConverterFactory : Converter.Factory()
